/*
 * Lets callers handle a reward ad with one boolean method: a reward calls it with true, an error
 * with false, and the bean and error text are dropped.
 */
package com.zaltenia.module.main.video.helper

import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.entity.SwRewardBean

/** A reward ad seen only as rewarded (true) or failed (false). */
abstract class VdRewardVideoAdCallBack : RewardVideoAdCallBackImpls() {
    abstract fun onReward(success: Boolean)

    override fun onReward(swRewardBean: SwRewardBean) = onReward(true)

    override fun onError(errorMessage: String) = onReward(false)
}
