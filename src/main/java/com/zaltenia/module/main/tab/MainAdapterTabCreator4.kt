/*
 * Creates the cash-out tab's fragment, a new CashFragment on every invoke call.
 */
package com.zaltenia.module.main.tab

import com.zaltenia.base.BaseFragment
import com.zaltenia.module.main.cash.fragment.CashFragment

/**
 * 提现tab
 */
internal object MainAdapterTabCreator4: () -> BaseFragment {
    override fun invoke(): BaseFragment {
        return CashFragment()
    }
}
