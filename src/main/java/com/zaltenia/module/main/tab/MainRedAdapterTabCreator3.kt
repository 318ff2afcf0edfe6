/*
 * A creator function that returns a new RedChatFragment on every call, for use as a tab page.
 */
package com.zaltenia.module.main.tab

import com.zaltenia.base.BaseFragment
import com.zaltenia.module.red_chat.activity.RedChatFragment

/**
 * 奖励群tab
 */
internal object MainRedAdapterTabCreator3: () -> BaseFragment {
    override fun invoke(): BaseFragment {
        return RedChatFragment()
    }
}
