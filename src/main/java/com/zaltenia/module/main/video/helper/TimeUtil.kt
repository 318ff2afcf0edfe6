/*
 * Formats a countdown: 90061000 ms gives 1天01:01:01, 3725000 gives 01:02:05 and 125000 gives
 * 02:05; leftover milliseconds are dropped.
 */
package com.zaltenia.module.main.video.helper

object TimeUtil {
    /** "mm:ss", from an hour "HH:mm:ss", from a day "N天HH:mm:ss". */
    fun countTimeRemaining(millis: Long): String {
        val s = millis / 1000
        val h = s % 86400 / 3600
        return when {
            s >= 86400 -> "%d天%02d:%02d:%02d".format(s / 86400, h, s % 3600 / 60, s % 60)
            h > 0 -> "%02d:%02d:%02d".format(h, s % 3600 / 60, s % 60)
            else -> "%02d:%02d".format(s / 60, s % 60)
        }
    }
}
