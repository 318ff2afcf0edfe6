/*
 * Returns a new CashFragment per call, typed as BaseMvvmFragment; MainRedAdapter uses it as
 * position 4's creator.
 */
package com.zaltenia.module.main.tab

import com.zaltenia.base.mvvm.BaseMvvmFragment
import com.zaltenia.module.main.cash.fragment.CashFragment

/**
 * 提现tab
 */
internal object MainRedAdapterTabCreator4: () -> BaseMvvmFragment<*, *> {
    override fun invoke(): BaseMvvmFragment<*, *> {
        return CashFragment()
    }
}
