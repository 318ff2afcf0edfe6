/*
 * A tab screen that only inflates fragment_welfare; every setup hook is left empty, so it shows
 * that layout with no data or listeners.
 */
package com.zaltenia.module.main.welfare

import com.zaltenia.base.BaseFragment
import sw.app.R

/** 福利tab */
class WelfareFragment : BaseFragment() {
    override fun getLayout() = R.layout.fragment_welfare
    override fun initIntentData() {}
    override fun initData() {}
    override fun initView() {}
    override fun initListener() {}
    override fun initResponseListener() {}
    override fun initResume() {}
}
