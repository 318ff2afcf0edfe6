// Stand-in for CountDownTimerSupport (not served): a countdown on the main looper.
package `in`.xiandan.countdowntimer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

interface OnCountDownTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}

class CountDownTimerSupport(private val millis: Long, private val interval: Long) {
    private var listener: OnCountDownTimerListener? = null
    private var end = 0L
    private val main = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val left = end - SystemClock.uptimeMillis()
            if (left <= 0) {
                listener?.onFinish()
            } else {
                listener?.onTick(left)
                main.postDelayed(this, minOf(interval, left))
            }
        }
    }

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener?) {
        this.listener = listener
    }

    fun start() {
        cancel()
        end = SystemClock.uptimeMillis() + millis
        main.post(tick)
    }

    fun cancel() = main.removeCallbacks(tick)
}
