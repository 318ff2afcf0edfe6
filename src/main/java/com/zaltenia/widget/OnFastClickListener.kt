/*
 * A per-listener debounce. Subclasses implement onViewClick, and onClick forwards a click only
 * when at least INTERVAL ms have passed since the last forwarded one.
 */
package com.zaltenia.widget

import android.os.SystemClock
import android.view.View

/**
 * Drops a click that comes within [INTERVAL] ms of the previous one handled by this listener.
 */
abstract class OnFastClickListener : View.OnClickListener {
    /**
     * Starting at -INTERVAL lets the first click pass even soon after boot. For example, at 100 ms
     * the gap is 100 - (-500) = 600, which is not under 500.
     */
    private var lastClickTime = -INTERVAL

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) {
            return
        }
        lastClickTime = now
        onViewClick(v)
    }

    abstract fun onViewClick(view: View)

    companion object {
        const val INTERVAL = 500L
    }
}
