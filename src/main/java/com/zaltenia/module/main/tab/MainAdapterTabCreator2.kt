/*
 * Creates the welfare tab's fragment, a new WelfareFragment on every invoke call.
 */
package com.zaltenia.module.main.tab

import com.zaltenia.base.BaseFragment
import com.zaltenia.module.main.welfare.WelfareFragment

/**
 * 福利tab
 */
internal object MainAdapterTabCreator2: () -> BaseFragment {
    override fun invoke(): BaseFragment {
        return WelfareFragment()
    }
}
