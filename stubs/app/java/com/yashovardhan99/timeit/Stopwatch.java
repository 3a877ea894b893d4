// Stand-in for TimeIt's Stopwatch: ticks every 100 ms on the main looper with the elapsed time.
package com.yashovardhan99.timeit;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class Stopwatch {
    public interface OnTickListener { void onTick(Stopwatch stopwatch); }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTickListener listener;
    private long startedAt, stoppedAt;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override public void run() {
            // The tick delay is fixed at 100 ms; TimeIt's Stopwatch lets setClockDelay change it.
            handler.postDelayed(this, 100);
            if (listener != null) listener.onTick(Stopwatch.this);
        }
    };

    public void setOnTickListener(OnTickListener l) { listener = l; }

    public long getElapsedTime() { return (running ? SystemClock.elapsedRealtime() : stoppedAt) - startedAt; }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        handler.postDelayed(tick, 100);
    }

    public void stop() {
        if (running) stoppedAt = SystemClock.elapsedRealtime();
        running = false;
        handler.removeCallbacks(tick);
    }
}
