/*
 * Shows the user's tickets under a header built from the caller's name and uid extras. Records
 * load in initResume rather than initData, so the list reloads when the user returns from the
 * reply or new-ticket screen. A tapped row opens ServiceReplyActivity with that ticket's id.
 */
package com.zaltenia.module.service

import android.content.Intent
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.module.feedback.FeedbackActivity
import com.zaltenia.module.service.adapter.ServiceListAdapter
import sw.app.R
import sw.app.databinding.ActivityServiceRecordListBinding

/** The user's service tickets; a ticket opens its replies, "提交问题" opens a new one. */
class ServiceRecordListActivity : BaseMvvmActivity<ActivityServiceRecordListBinding, ServiceViewModel>() {
    private val adapter = ServiceListAdapter()

    override fun getLayout(): Int = R.layout.activity_service_record_list

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar("客服中心")
        // A missing extra prints as the text "null" inside this template.
        binding.tvUser.text = "${intent.getStringExtra("name")}（ID:${intent.getStringExtra("uid")}）"
        binding.rvRecord.adapter = adapter
    }

    override fun initListener() {
        // position indexes adapter.data, so the extra carries the tapped ticket's id, which
        // ServiceReplyActivity reads as "id".
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ServiceReplyActivity::class.java).putExtra("id", adapter.data[position].id))
        }
        // This opens the new-ticket screen. The submission happens there, and the list refreshes
        // on resume.
        binding.tvCommit.setOnClickListener { startActivity(FeedbackActivity::class.java) }
    }

    override fun initResponseListener() {
        viewModel.recordResult.observe(this) { adapter.setList(it?.list) }
    }

    override fun initResume() {
        // Fetched on every resume so that a newly submitted ticket appears.
        viewModel.getRecords()
    }
}
