/*
 * Counts per calendar day by keying the integer with today's yyyyMMdd string, so a new day reads
 * 0; SpRedWithdraw borrows the same key in its own file.
 */
package com.zaltenia.cache

import com.zaltenia.base.MyApplication
import java.text.SimpleDateFormat
import java.util.Date

/** Today's reward-ad views toward the first gold withdrawal of the day (5 needed). */
object SpGoldWithdraw {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_gold_withdraw", 0)

    /** The key of today's count, so the count starts at 0 each day. */
    internal fun today(): String = SimpleDateFormat("yyyyMMdd").format(Date())

    @JvmStatic
    fun getGoldWithdraw(): Int = sp.getInt(today(), 0)

    @JvmStatic
    fun setGoldWithdraw(count: Int) {
        sp.edit().putInt(today(), count).apply()
    }
}
