/*
 * Integer division: 37 watched videos give 3 spins, and 9 give none.
 */
package com.zaltenia.module.main.video.lottery

object LotteryHelper {
    /** Wheel spins earned by the videos watched: one per 10. */
    fun lotteryChance(videoCount: Int): Int = videoCount / 10
}
