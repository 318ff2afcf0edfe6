// Stand-in for the ByteDance DPSdk video feed (not served): remembers only that it was started.
package com.bytedance.sdk.dp

import android.content.Context

object DPSdk {
    private var started = false

    @JvmStatic
    fun init(context: Context) {
        started = true
    }

    @JvmStatic
    fun isStartSuccess() = started
}
