/*
 * Wires the task tab's clicks to reward videos. The top button and each row's button both end in
 * playVideo. It shows a reward ad and, once the ad rewards, saves the ad's cpm and calls the
 * fragment view model's addCash, not doubled and with gold -1. The listeners are set in init, so
 * the helper must be built once, after the fragment's adapter exists, for the buttons to work.
 */
package com.zaltenia.module.main.task.helper

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.advertisement.AdManage
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.SwitchMainTabEvent
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.fragment.TaskFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.databinding.FragmentTaskBinding

/**
 * The top button (withdraw when gold reaches the threshold, else a video in the first bucket with
 * quota left: -1, 0, 1 credit as types 9, 6, 7) and each task's own button.
 */
class TaskListenerHelper(val fragment: TaskFragment, val binding: FragmentTaskBinding) {
    init {
        binding.tvBtnTop.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The order of the branches matters: gold at or above the limit wins over any
                // quota, and bucket -1 is tried before 0 and 1. For example, with bucket -1 at 5/5
                // and bucket 0 at 2/10, the button plays type 6.
                when {
                    SpUser.getGold() >= fragment.getLimit() -> EventBusHelper.post(SwitchMainTabEvent())
                    SpTask.getTaskPro(-1) < SpTask.getTaskMax(-1) -> playVideo(9)
                    SpTask.getTaskPro(0) < SpTask.getTaskMax(0) -> playVideo(6)
                    SpTask.getTaskPro(1) < SpTask.getTaskMax(1) -> playVideo(7)
                    else -> ToastUtil.showAtCenter("今日任务总数已达上限，请明日再来吧~")
                }
            }
        })
        fragment.adapter.setOnItemChildClickListener { _, _, position ->
            val task = fragment.adapter.getItem(position)
            // A row with quota left must have type set, or the !! throws.
            if (task.process < task.count) playVideo(task.type!!) else ToastUtil.showAtCenter("今日任务已完成，请明日再来吧~")
        }
    }

    private fun playVideo(type: Int) {
        AdManage.getInstance()?.showRewardVideoAd(fragment.requireActivity(), object : RewardVideoAdCallBackImpls() {
            override fun onReward(swRewardBean: SwRewardBean) {
                SpUser.setUserCpm(swRewardBean.cpm)
                fragment.viewModel.addCash(swRewardBean, type, false, -1)
            }
        })
    }
}
