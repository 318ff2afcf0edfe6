/*
 * Gson model of the red-packet tiers; select is the UI selection that RedWithdrawAdapter sets on
 * tap.
 */
package com.zaltenia.module.main.cash.bean

/**
 * The red-packet withdraw tiers. [Item.money] is the amount in yuan or "?" (tomorrow's packet);
 * [Item.state]: 1 can withdraw, 2 withdrawn, 3 tomorrow, 5 needs a drawn chance.
 */
class RedWithdrawListBean {
    var list: MutableList<Item>? = null

    class Item {
        var select: Boolean = false
        var money: String? = null
        var state: Int = 0
    }
}
