// Stand-in for TimerX's Stopwatch and StopwatchBuilder: ticks each second on the main looper with the
// elapsed time in the start format (HH hours, MM minutes, SS seconds).
package timerx

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class Stopwatch internal constructor(private val format: String, private val onTick: (CharSequence) -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            val s = (SystemClock.elapsedRealtime() - startedAt) / 1000
            onTick(format.replace("HH", "%02d".format(s / 3600)).replace("MM", "%02d".format(s / 60 % 60))
                .replace("SS", "%02d".format(s % 60)))
            handler.postDelayed(this, 1000 - (SystemClock.elapsedRealtime() - startedAt) % 1000)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        startedAt = SystemClock.elapsedRealtime()
        tick.run()
    }

    fun stop() = handler.removeCallbacks(tick)
}

class StopwatchBuilder {
    private var format = "MM:SS"
    private var onTick: (CharSequence) -> Unit = {}

    fun startFormat(format: String) = apply { this.format = format }

    fun onTick(action: (CharSequence) -> Unit) = apply { onTick = action }

    fun build() = Stopwatch(format, onTick)
}
