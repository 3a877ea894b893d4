// Stand-in for android-youtube-player's YouTubePlayerListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerListener {
    void onReady(YouTubePlayer player);

    void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state);

    void onPlaybackQualityChange(YouTubePlayer player, PlayerConstants.PlaybackQuality quality);

    void onPlaybackRateChange(YouTubePlayer player, PlayerConstants.PlaybackRate rate);

    void onError(YouTubePlayer player, PlayerConstants.PlayerError error);

    void onCurrentSecond(YouTubePlayer player, float second);

    void onVideoDuration(YouTubePlayer player, float duration);

    void onVideoLoadedFraction(YouTubePlayer player, float loadedFraction);

    void onVideoId(YouTubePlayer player, String videoId);

    void onApiChange(YouTubePlayer player);
}
