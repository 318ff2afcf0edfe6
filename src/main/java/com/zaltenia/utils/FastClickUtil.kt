/*
 * A debounce shared by every caller. It remembers only the last view id and time that were let
 * through, so a tap on another view always passes and restarts the window.
 */
package com.zaltenia.utils

import android.os.SystemClock

object FastClickUtil {
    private const val INTERVAL = 500L
    private var lastViewId = 0
    private var lastClickTime = 0L

    /** True for a tap on the same view id within [INTERVAL] ms of the last tap let through. */
    fun isFastClick(viewId: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        // For example, taps on one id at 1000 ms and 1300 ms make the second return true. A
        // blocked tap does not move lastClickTime, so the tap after it passes from 1500 ms on.
        if (viewId == lastViewId && now - lastClickTime in 0 until INTERVAL) {
            return true
        }
        lastViewId = viewId
        lastClickTime = now
        return false
    }
}
