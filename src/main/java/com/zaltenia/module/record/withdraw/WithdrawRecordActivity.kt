/*
 * Lists withdrawal records for one record type. initData asks the shared CashViewModel for
 * records, recordResult feeds the adapter, and an empty label shows when no rows are left. The
 * "type" extra decides both the request and the toolbar title, and both read it with the same
 * default of 1. Callers should open the screen through start so the extra is always set.
 */
package com.zaltenia.module.record.withdraw

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.module.main.cash.fragment.CashViewModel
import com.zaltenia.module.service.initToolbar
import sw.app.R
import sw.app.databinding.ActivityCashRecordBinding

/** The user's withdrawals of extra "type" (1 gold, 0 red packet). */
class WithdrawRecordActivity : BaseMvvmActivity<ActivityCashRecordBinding, CashViewModel>() {
    private val adapter = object : BaseQuickAdapter<WithdrawRecordBean.Item, BaseViewHolder>(R.layout.item_gold_withdraw_record) {
        override fun convert(holder: BaseViewHolder, item: WithdrawRecordBean.Item) {
            // The amount gets a yuan suffix. The date's "T" separator becomes two spaces, so the
            // date and time parts read apart.
            holder.setText(R.id.tv_money, "${item.amount}元").setText(R.id.tv_status, item.status)
                .setText(R.id.tv_time, item.createDate.replace("T", "  "))
        }
    }

    override fun getLayout(): Int = R.layout.activity_cash_record

    override fun initIntentData() {
    }

    override fun initData() {
        // A missing extra falls back to 1, the gold records.
        viewModel.getRecords(intent.getIntExtra("type", 1))
    }

    override fun initView() {
        // This uses the same default as initData, so the title always matches the records
        // requested.
        initToolbar(if (intent.getIntExtra("type", 1) == 1) "元宝提现记录" else "红包提现记录")
        binding.rvRecord.adapter = adapter
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        viewModel.recordResult.observe(this) {
            // Emptiness is read back from the adapter rather than from the answer, so a null
            // answer or list and an empty list all show tvEmpty.
            adapter.setList(it?.list)
            binding.tvEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initResume() {
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, WithdrawRecordActivity::class.java).putExtra("type", type))
        }
    }
}
