/*
 * Caches the latest gold withdraw tiers as Gson JSON, returning null when nothing has been stored
 * yet.
 */
package com.zaltenia.module.main.cash.cache

import com.google.gson.Gson
import com.zaltenia.base.MyApplication
import com.zaltenia.event.CashListEvent
import com.zaltenia.event.EventBusHelper
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean

/**
 * The last gold withdraw tiers from the server; storing them posts CashListEvent.
 */
object SpGoldList {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_gold_list", 0)

    @JvmStatic
    fun getItemTime(): GoldWithdrawListBean? =
        sp.getString("item_time", null)?.let { Gson().fromJson(it, GoldWithdrawListBean::class.java) }

    @JvmStatic
    fun setItemTime(bean: GoldWithdrawListBean) {
        sp.edit().putString("item_time", Gson().toJson(bean)).apply()
        // apply updates the in-memory preferences at once, so a CashListEvent subscriber that
        // calls getItemTime already reads the new tiers.
        EventBusHelper.post(CashListEvent())
    }
}
