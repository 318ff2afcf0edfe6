/*
 * With no setter here, getGuide reads true unless the file already holds false.
 */
package com.zaltenia.cache

import com.zaltenia.base.MyApplication

/**
 * Whether the task guide is done. This program has no guide screen, so it counts as done.
 */
object SpGuide {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_guide", 0)

    @JvmStatic
    fun getGuide(): Boolean = sp.getBoolean("guide", true)
}
