/*
 * Gson model of the gold tiers; select is local UI state that GoldWithdrawAdapter flips on tap.
 */
package com.zaltenia.module.main.cash.bean

/**
 * The gold withdraw tiers: [Item.amount] yuan at 10000 gold per yuan; [Item.frequency] withdrawals
 * of the tier are left.
 */
class GoldWithdrawListBean {
    var list: MutableList<Item>? = null

    class Item {
        var id: Int = 0
        var amount: Double = 0.0
        var frequency: Int = 0
        var select: Boolean = false
    }
}
