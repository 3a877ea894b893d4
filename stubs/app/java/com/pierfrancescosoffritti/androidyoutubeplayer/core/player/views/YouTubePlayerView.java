// Stand-in for android-youtube-player's YouTubePlayerView: no stream can be had, so it plays a video id
// on a clock (ticking each second on the main looper) and reports to its listeners as a player does.
// A video ends after the length a test puts in DURATIONS (seconds); videos without one never end.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No listener here ever gets onPlaybackQualityChange, onPlaybackRateChange, onError,
 * onVideoLoadedFraction or onApiChange, and there is no BUFFERING state; the library's view can
 * report all of these.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public static final Map<String, Float> DURATIONS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final List<YouTubePlayerCallback> waiting = new ArrayList<>();
    private final TextView ui;
    private boolean ready;
    private String videoId;
    private float second;
    private PlayerState state = PlayerState.UNSTARTED;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override public void loadVideo(String id, float start) { cue(id, start); play(); }

        @Override public void cueVideo(String id, float start) { cue(id, start); setState(PlayerState.VIDEO_CUED); }

        @Override public void play() {
            if (videoId == null || state == PlayerState.PLAYING) return;
            if (state == PlayerState.ENDED) second = 0;
            setState(PlayerState.PLAYING);
            handler.postDelayed(tick, 1000);
        }

        @Override public void pause() { if (state == PlayerState.PLAYING) setState(PlayerState.PAUSED); }
    };

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            if (state != PlayerState.PLAYING) return;
            Float duration = DURATIONS.get(videoId);
            second = duration == null ? second + 1 : Math.min(second + 1, duration);
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onCurrentSecond(player, second);
            if (duration != null && second >= duration) setState(PlayerState.ENDED);
            else handler.postDelayed(this, 1000);
        }
    };

    public YouTubePlayerView(Context context) { this(context, null); }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        ui = new TextView(context);
        ui.setTextColor(Color.WHITE);
        ui.setGravity(Gravity.CENTER);
        addView(ui, new LayoutParams(-1, -1));
        // The library's view becomes ready only once its WebView has loaded the IFrame player;
        // here it is ready on the next main-looper turn after construction, whether or not the
        // view is attached.
        handler.post(() -> {
            ready = true;
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onReady(player);
            for (YouTubePlayerCallback c : waiting) c.onYouTubePlayer(player);
            waiting.clear();
        });
    }

    private void cue(String id, float start) {
        handler.removeCallbacks(tick);
        videoId = id;
        second = start;
        for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
            l.onVideoId(player, id);
            // The library reports onVideoDuration for every loaded video; here only ids with a
            // DURATIONS entry get it.
            if (DURATIONS.containsKey(id)) l.onVideoDuration(player, DURATIONS.get(id));
        }
    }

    private void setState(PlayerState s) {
        state = s;
        if (s != PlayerState.PLAYING) handler.removeCallbacks(tick);
        ui.setText(videoId + "\n" + s + " " + (int) second + "s");
        for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onStateChange(player, s);
    }

    public void getYouTubePlayerWhenReady(YouTubePlayerCallback callback) {
        if (ready) callback.onYouTubePlayer(player);
        else waiting.add(callback);
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) { return listeners.add(listener); }

    public PlayerUiController getPlayerUiController() { return show -> ui.setVisibility(show ? VISIBLE : INVISIBLE); }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        waiting.clear();
        ready = false;
    }

    @Override public void onStop(@NonNull LifecycleOwner owner) { player.pause(); }

    @Override public void onDestroy(@NonNull LifecycleOwner owner) { release(); }
}
