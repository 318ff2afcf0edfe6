/*
 * Reads and writes per-task integers in the sp_task SharedPreferences file under the keys pro_<id>
 * and max_<id>; for example, id -1 uses pro_-1.
 */
package com.zaltenia.module.main.task.cache

import com.zaltenia.base.MyApplication

/**
 * Today's progress and daily maximum of each task, by task id (-1, 0 and 1 are the reward-video
 * buckets). A task never saved has 0 of 0.
 */
object SpTask {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_task", 0)

    @JvmStatic
    fun getTaskPro(id: Int): Int = sp.getInt("pro_$id", 0)

    @JvmStatic
    fun setTaskPro(id: Int, pro: Int) {
        // apply writes to disk asynchronously, but a read right after it already returns the new
        // value from memory.
        sp.edit().putInt("pro_$id", pro).apply()
    }

    @JvmStatic
    fun getTaskMax(id: Int): Int = sp.getInt("max_$id", 0)

    @JvmStatic
    fun setTaskMax(id: Int, max: Int) {
        sp.edit().putInt("max_$id", max).apply()
    }
}
