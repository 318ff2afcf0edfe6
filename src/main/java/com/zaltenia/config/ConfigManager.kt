/*
 * Serves one AppConfig made when the object first loads; only getAD_ID is computed, and it reads
 * AdConfigManager.app on each call, so a later change shows.
 */
package com.zaltenia.config

import com.zaltenia.advertisement.config.AdConfigManager
import sw.app.R

object ConfigManager {
    private val config = AppConfig()

    @JvmStatic
    fun getInstance(): AppConfig = config

    class AppConfig {
        @JvmField
        val LOGO_RES_ID = R.mipmap.ic_launcher

        @JvmField
        val PRIVACY_POLICY_URL = "http://www.static-host.example/static/html/privacy.html"

        /** The app's id for the relation check: the selected app's name. */
        fun getAD_ID(): String = AdConfigManager.app.name
    }
}
