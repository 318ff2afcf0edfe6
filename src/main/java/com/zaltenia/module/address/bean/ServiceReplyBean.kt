/*
 * Gson model of one ticket's message thread; list can be null when absent.
 */
package com.zaltenia.module.address.bean

/** The messages of one ticket: [Item.type] 1 from service, 2 from the user. */
class ServiceReplyBean {
    var list: MutableList<Item>? = null

    class Item {
        var type: Int = 0
        var content: String? = null
        var createDate: String = ""
    }
}
