/*
 * Remembers when permission prompts were shown.
 */
package com.zaltenia.cache

import com.zaltenia.base.MyApplication

/** When the permission prompts were shown: the startup prompt at most once a day, the location one once. */
object SpPermission {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_permission", 0)
    private const val DAY = 24 * 60 * 60 * 1000L

    /**
     * With nothing saved the stored time is 0, so this returns true; after a save it returns false
     * until 86,400,000 ms have passed, and stays false if the clock moves back.
     */
    fun isShowPermission(): Boolean = System.currentTimeMillis() - sp.getLong("show_time", 0) >= DAY

    fun saveShowPermissionTime() {
        sp.edit().putLong("show_time", System.currentTimeMillis()).apply()
    }

    fun getLocationPermissionShow(): Boolean = sp.getBoolean("location_show", false)

    fun saveLocationPermissionShow() {
        sp.edit().putBoolean("location_show", true).apply()
    }
}
