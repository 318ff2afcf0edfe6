/*
 * A rewarded-video callback. When the reward is granted, it stores the reported cpm for the user
 * and asks the search screen's view model to add diamonds for this product.
 */
package com.zaltenia.module.search

import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.module.main.product.bean.ProductBean

/** The diamond video's reward: addDiamondRequest for [product], answered on the search screen. */
class OnConfirmRewardListener(
    private val owner: SearchProductItemChildClickListener,
    private val product: ProductBean
) : RewardVideoAdCallBackImpls() {
    override fun onReward(swRewardBean: SwRewardBean) {
        // The cpm is saved before the request, whether or not the diamond request later succeeds.
        SpUser.setUserCpm(swRewardBean.cpm)
        owner.context.viewModel.addDiamond(product.pid, swRewardBean)
    }
}
