/*
 * Shows one ticket's replies. initData requests them with the "id" extra, and the observer fills
 * the adapter when replyResult arrives.
 */
package com.zaltenia.module.service

import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.module.service.adapter.ServiceReplyAdapter
import sw.app.R
import sw.app.databinding.ActivityServiceReplyBinding

/** The messages of one ticket (extra "id"). */
class ServiceReplyActivity : BaseMvvmActivity<ActivityServiceReplyBinding, ServiceViewModel>() {
    private val adapter = ServiceReplyAdapter()

    override fun getLayout(): Int = R.layout.activity_service_reply

    override fun initIntentData() {
    }

    override fun initData() {
        // A missing id falls back to 0 and is still sent.
        viewModel.getReplies(intent.getIntExtra("id", 0))
    }

    override fun initView() {
        initToolbar("客服回复")
        binding.rvReply.adapter = adapter
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        // An answer without a list passes null to setList.
        viewModel.replyResult.observe(this) { adapter.setList(it?.list) }
    }

    override fun initResume() {
    }
}
