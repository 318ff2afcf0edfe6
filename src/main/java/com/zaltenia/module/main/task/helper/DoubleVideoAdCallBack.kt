/*
 * Reward-ad callback for doubling a task reward: when the ad rewards, it saves the ad's cpm to
 * SpUser and then has the task view model credit gold as type with isDouble true.
 */
package com.zaltenia.module.main.task.helper

import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean

/**
 * Credits the doubled [gold] of a task reward of [type] once the ad has rewarded.
 */
open class DoubleVideoAdCallBack(val helper: TaskViewModelHelper, val type: Int, val gold: Int) : RewardVideoAdCallBackImpls() {
    override fun onReward(swRewardBean: SwRewardBean) {
        // Saved before the credit so later reads of the user cpm see this ad's value.
        SpUser.setUserCpm(swRewardBean.cpm)
        helper.context.viewModel.addCash(swRewardBean, type, true, gold)
    }
}

/** The same doubling, for the type 9 bucket. */
class DoubleVideoAdCallBackSecond(helper: TaskViewModelHelper, type: Int, gold: Int) : DoubleVideoAdCallBack(helper, type, gold)
