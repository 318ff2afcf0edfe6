/*
 * Holder for the daily-task answer. Its nullable fields are filled from the answer, while count
 * and process start at 0.
 */
package com.zaltenia.module.main.task.bean

/**
 * Today's tasks and the user's progress records (ids -1, 0 and 1 are the reward-video buckets).
 */
class DailyTaskBean {
    var record: List<Record>? = null
    var tasks: MutableList<Task>? = null

    class Record {
        var task_id: Int? = null
        /**
         * The progress of the task whose id matches task_id.
         */
        var process: Int = 0
    }

    class Task {
        var id: Int? = null
        var title: String? = null
        /** Gold per video. */
        var reward: Int? = null
        /** Daily max count. */
        var count: Int = 0
        /**
         * Compared with count to decide whether the task is done.
         */
        var process: Int = 0
        /** The addCash type crediting this task. */
        var type: Int? = null
        /** Button text while not done. */
        var tip_undone: String? = null
        var intent: String? = null
        /** Bonus gold on reaching the count. */
        var give: Int? = null
        var interval: Int? = null
    }
}
