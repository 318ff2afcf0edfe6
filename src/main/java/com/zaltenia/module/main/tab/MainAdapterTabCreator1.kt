/*
 * Creates the video tab's fragment, reading AdConfig.OPEN_BYTEDANCE_AD on every call: true gives
 * VideoTopFragment, false gives KsContentPageFragment, each a new instance.
 */
package com.zaltenia.module.main.tab

import com.zaltenia.base.BaseFragment
import com.zaltenia.module.main.video.fragment.KsContentPageFragment
import com.zaltenia.module.main.video.fragment.VideoTopFragment
import com.sw.basiclib.advertisement.config.AdConfig

/**
 * 视频tab
 */
internal object MainAdapterTabCreator1: () -> BaseFragment {
    override fun invoke(): BaseFragment {
        if (AdConfig.OPEN_BYTEDANCE_AD){
            return VideoTopFragment()
        }
        return KsContentPageFragment()
    }
}
