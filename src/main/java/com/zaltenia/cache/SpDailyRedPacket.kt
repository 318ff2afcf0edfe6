/*
 * Keys the flag by today's ISO date, so each new day reads false until set; earlier days' keys
 * stay in the file.
 */
package com.zaltenia.cache

import com.zaltenia.base.MyApplication
import java.time.LocalDate

/** Whether today's daily cash red packet was handled. */
object SpDailyRedPacket {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_daily_red_packet", 0)

    fun getDailyCash(): Boolean = sp.getBoolean("cash_${LocalDate.now()}", false)

    fun setDailyCash(done: Boolean) = sp.edit().putBoolean("cash_${LocalDate.now()}", done).apply()
}
