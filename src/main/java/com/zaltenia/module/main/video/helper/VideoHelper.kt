/*
 * Gold and cash arithmetic: 3500 gold gives goldMoney 0.35, cpm 25 gives getCash 0.025, and cpm 5
 * is raised to 10, giving 0.01. getRandomDiamond returns 1 to 5, since the upper bound is
 * exclusive.
 */
package com.zaltenia.module.main.video.helper

import com.sw.basiclib.cache.user.SpUser
import kotlin.random.Random

object VideoHelper {
    /** The user's gold in yuan (10000 gold a yuan). */
    val goldMoney: Double get() = SpUser.getGold() / 10000.0

    /** One red packet in yuan at the user's ad cpm: cpm / 1000, at least 0.01 (the server pays the same). */
    fun getCash(): Double = maxOf(SpUser.getUserCpm(), 10.0) / 1000

    fun getRandomDiamond(): Int = Random.nextInt(1, 6)
}
