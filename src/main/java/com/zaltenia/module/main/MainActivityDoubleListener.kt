/*
 * Handles the double-reward action from the gold reward dialog. It checks the SpTask buckets -1, 0
 * and 1 in that order and picks the first one whose progress is below its max. It then plays a
 * rewarded video, and on reward it saves the reported cpm and asks MainActivity's view model to
 * add cash with type 9, 6 or 7 and the given gold. When all three buckets are at their cap, a
 * centered toast says today's task limit has been reached.
 */
package com.zaltenia.module.main

import com.zaltenia.advertisement.AdManage
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDoubleDialog
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean

class MainActivityDoubleListener(private val activity: MainActivity) :
    GoldRewardDoubleDialog.Listener {

    override fun onDouble(type: Int, gold: Int) {
        // For example, if bucket -1 is at 5/5 and bucket 0 is at 2/5, the second branch runs and
        // type 6 is sent.
        if (SpTask.getTaskPro(-1) < SpTask.getTaskMax(-1)) {
            AdManage.getInstance()?.showRewardVideoAd(
                activity,
                object : RewardVideoAdCallBackImpls() {
                    override fun onReward(swRewardBean: SwRewardBean) {
                        // The cpm from this reward is stored before the cash request is made.
                        SpUser.setUserCpm(swRewardBean.cpm)
                        activity.viewModel.addCash(swRewardBean, 9, true, gold)
                    }
                })
        } else if (SpTask.getTaskPro(0) < SpTask.getTaskMax(0)) {
            AdManage.getInstance()?.showRewardVideoAd(
                activity,
                object : RewardVideoAdCallBackImpls() {
                    override fun onReward(swRewardBean: SwRewardBean) {
                        SpUser.setUserCpm(swRewardBean.cpm)
                        activity.viewModel.addCash(swRewardBean, 6, true, gold)
                    }
                })
        } else if (SpTask.getTaskPro(1) < SpTask.getTaskMax(1)) {
            AdManage.getInstance()?.showRewardVideoAd(
                activity,
                object : RewardVideoAdCallBackImpls() {
                    override fun onReward(swRewardBean: SwRewardBean) {
                        SpUser.setUserCpm(swRewardBean.cpm)
                        activity.viewModel.addCash(swRewardBean, 7, true, gold)
                    }
                })
        } else {
            ToastUtil.showAtCenter("今日任务总数已达上限，请明日再来吧~")
        }
    }

    override fun dismiss() {

    }
}
