/*
 * Posts any object to the default EventBus, reaching subscribers of its type.
 */
package com.zaltenia.event

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
