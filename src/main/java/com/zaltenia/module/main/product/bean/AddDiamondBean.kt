/*
 * Plain mutable holder for the addDiamond answer; all three counts start at 0.
 */
package com.zaltenia.module.main.product.bean

/**
 * addDiamond's answer: diamonds given, the user's diamonds after, and today's diamond videos.
 */
class AddDiamondBean {
    var getIntegral: Int = 0
    var score: Int = 0
    var todayCount: Int = 0
}
