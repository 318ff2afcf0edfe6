// Stand-in for the maker's basic library (not served): EventBus posting.
package com.sw.basiclib.event.base

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    fun post(event: Any) = EventBus.getDefault().post(event)
}
