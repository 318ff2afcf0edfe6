/*
 * Holds the process-wide Application for static access and starts the SDKs only once the
 * disclaimer is accepted; the ad SDK starts separately through initAdSdk.
 */
package com.zaltenia.base

import android.app.Application
import android.content.Context
import com.zaltenia.advertisement.AdManage
import com.zaltenia.cache.SpFirst
import com.zaltenia.config.Config
import com.zaltenia.module.main.video.init.MediaServiceImpl

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must come before the SpFirst read, since the Sp caches open their preferences through
        // getAppContext and the lateinit instance throws until it is set.
        instance = this
        // Until the disclaimer is accepted the SDKs wait; SplashActivity starts them on accept.
        if (SpFirst.getIsKnow()) {
            initSDK()
        }
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getAppContext(): Context = instance

        @JvmStatic
        fun initSDK() {
            if (Config.VIDEO_OPEN_BYTEDANCE) {
                MediaServiceImpl.getInstance().init(instance)
            }
        }

        @JvmStatic
        fun initAdSdk(app: Application) {
            AdManage.getInstance()?.init(app)
            AdManage.getInstance()?.initAutoAd(app)
        }
    }
}
