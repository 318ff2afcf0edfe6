/*
 * Persists the disclaimer flag; it reads false until saveIKnow(true), and apply writes to disk
 * asynchronously.
 */
package com.zaltenia.cache

import com.zaltenia.base.MyApplication

/** Whether the disclaimer has been accepted. */
object SpFirst {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_first", 0)

    fun getIsKnow(): Boolean = sp.getBoolean("i_know", false)

    fun saveIKnow(know: Boolean) {
        sp.edit().putBoolean("i_know", know).apply()
    }
}
