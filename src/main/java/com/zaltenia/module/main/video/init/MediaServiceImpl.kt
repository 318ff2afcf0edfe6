/*
 * getInstance returns the object itself, so Java can call MediaServiceImpl.getInstance().init(app)
 * to start DPSdk with the application.
 */
package com.zaltenia.module.main.video.init

import android.app.Application
import com.bytedance.sdk.dp.DPSdk

/** Starts the ByteDance video SDK. */
object MediaServiceImpl {
    @JvmStatic
    fun getInstance() = this

    fun init(app: Application) {
        DPSdk.init(app)
    }
}
