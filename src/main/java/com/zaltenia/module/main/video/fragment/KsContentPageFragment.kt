/*
 * All hooks are empty, so the page is only what fragment_ks_content_page lays out; any behaviour
 * must go into the layout or these hooks.
 */
package com.zaltenia.module.main.video.fragment

import com.zaltenia.base.BaseFragment
import sw.app.R

/** The video tab when ByteDance ads are off: the Kuaishou content page. */
class KsContentPageFragment : BaseFragment() {
    override fun getLayout() = R.layout.fragment_ks_content_page
    override fun initIntentData() {}
    override fun initData() {}
    override fun initView() {}
    override fun initListener() {}
    override fun initResponseListener() {}
    override fun initResume() {}
}
