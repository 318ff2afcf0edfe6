/*
 * A per-day counter like SpGoldWithdraw that shares its date key but uses a separate file, so the
 * two counts never overwrite each other.
 */
package com.zaltenia.cache

import com.zaltenia.base.MyApplication

/** Today's reward-ad views toward the red-packet withdrawal (5 needed). */
object SpRedWithdraw {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_red_withdraw", 0)

    @JvmStatic
    fun getRedWithdraw(): Int = sp.getInt(SpGoldWithdraw.today(), 0)

    @JvmStatic
    fun setRedWithdraw(count: Int) {
        sp.edit().putInt(SpGoldWithdraw.today(), count).apply()
    }
}
