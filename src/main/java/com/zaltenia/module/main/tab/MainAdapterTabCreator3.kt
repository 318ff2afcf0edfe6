/*
 * Creates the task tab's fragment, a new TaskFragment on every invoke call.
 */
package com.zaltenia.module.main.tab

import com.zaltenia.base.BaseFragment
import com.zaltenia.module.main.task.fragment.TaskFragment

/**
 * 任务tab
 */
internal object MainAdapterTabCreator3: () -> BaseFragment {
    override fun invoke(): BaseFragment {
        return TaskFragment()
    }
}
