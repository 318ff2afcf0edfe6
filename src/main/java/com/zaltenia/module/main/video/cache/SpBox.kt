/*
 * Each accessor opens the sp_box preferences afresh and writes with apply, so a new value is
 * readable at once but reaches disk later. Unset keys read as 0. VideoTopFragment opens the box
 * only when the status reads 1.
 */
package com.zaltenia.module.main.video.cache

import com.zaltenia.base.MyApplication

/** The gold box: boxes left today, cooldown between boxes, countdown left, status (1 ready, -1 used up). */
object SpBox {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_box", 0)

    fun getBoxCount(): Int = sp.getInt("count", 0)

    fun setBoxCount(count: Int) = sp.edit().putInt("count", count).apply()

    fun getBoxBetween(): Long = sp.getLong("between", 0)

    fun setBoxBetween(between: Long) = sp.edit().putLong("between", between).apply()

    fun getBoxStatus(): Int = sp.getInt("status", 0)

    fun setBoxStatus(status: Int) = sp.edit().putInt("status", status).apply()

    fun setBoxCountDown(millis: Long) = sp.edit().putLong("count_down", millis).apply()
}
