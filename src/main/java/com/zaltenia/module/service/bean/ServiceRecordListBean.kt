/*
 * The parsed ticket-list answer. list stays null when none is sent, and each item's id is what
 * ServiceRecordListActivity passes to the reply screen.
 */
package com.zaltenia.module.service.bean

/** The user's service tickets: [ServiceItem.status] 1 submitted, 2 awaiting reply, 3 replied. */
class ServiceRecordListBean {
    var list: MutableList<ServiceItem>? = null

    class ServiceItem {
        var id: Int = 0
        var type: Int = 0
        var status: Int = 0
        var content: String? = null
        var createDate: String = ""
    }
}
