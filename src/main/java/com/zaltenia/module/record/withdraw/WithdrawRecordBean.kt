/*
 * Holds the parsed withdrawal answer. list stays null when none is sent, and each item carries an
 * amount, a status text and a date string.
 */
package com.zaltenia.module.record.withdraw

class WithdrawRecordBean {
    var list: MutableList<Item>? = null

    class Item {
        var amount: Double = 0.0
        var status: String? = null
        var createDate: String = ""
    }
}
