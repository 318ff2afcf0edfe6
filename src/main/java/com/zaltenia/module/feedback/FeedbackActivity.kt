/*
 * Feedback screen: the typed text is checked, sent through ServiceViewModel.commit, and the screen
 * closes on a true commit result.
 */
package com.zaltenia.module.feedback

import com.silas.toast.ToastUtil
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.module.service.ServiceViewModel
import com.zaltenia.module.service.initToolbar
import sw.app.R
import sw.app.databinding.ActivityFeedbackBinding

/** Sends the typed feedback as a service ticket. */
class FeedbackActivity : BaseMvvmActivity<ActivityFeedbackBinding, ServiceViewModel>() {
    override fun getLayout(): Int = R.layout.activity_feedback

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar("反馈建议")
    }

    override fun initListener() {
        binding.tvCommit.setOnClickListener {
            // Trimmed first, so whitespace-only input counts as empty and only shows the prompt
            // toast.
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) ToastUtil.showAtCenter("请输入反馈内容") else viewModel.commit(1, content)
        }
    }

    override fun initResponseListener() {
        viewModel.commitResult.observe(this) {
            // A false result leaves the screen open with the text intact, so the user can try
            // again.
            if (it) {
                ToastUtil.showAtCenter("提交成功")
                finish()
            }
        }
    }

    override fun initResume() {
    }
}
