/*
 * Gson model filled from the withdrawal response; fields default to zero when absent.
 */
package com.zaltenia.module.main.cash.bean

/**
 * A withdrawal answer: [status] 0 under review, 1/2 paid, 3 device unusual; [getGold] the gold
 * returned; [gold] and [balance] the user's totals after it.
 */
class GoldExchangeResult {
    var status: Int = 0
    var getGold: Int = 0
    var gold: Int = 0
    var balance: Float = 0f
}
