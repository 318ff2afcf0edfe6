/*
 * Handles clicks on child views of product rows in the search results. A click passes a per-view
 * debounce, and then the user's score is compared with the product amount. With enough score, a
 * product without size information first needs a reward video, whose reward opens a size dialog;
 * any other product opens the exchange-info screen directly. With too little score, the user is
 * offered a diamond reward video while getDiamondVideoTime is below 20, and a time-limit dialog
 * after that.
 */
package com.zaltenia.module.search

import android.text.TextUtils
import android.view.View

import com.zaltenia.advertisement.AdManage
import com.zaltenia.module.exchange.activity.EditExchangeInfoActivity
import com.zaltenia.module.main.product.adapter.ProductAdapter
import com.zaltenia.module.main.product.bean.ProductSizeBean
import com.zaltenia.module.main.product.dialog.DiamondTimeLimitDialog
import com.zaltenia.module.main.product.dialog.GetDiamondAlertDialog
import com.zaltenia.module.main.product.dialog.SelectProductSizeDialog
import com.zaltenia.module.search.activity.SearchActivity
import com.zaltenia.utils.DialogHelper
import com.zaltenia.utils.FastClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean

class SearchProductItemChildClickListener(val context: SearchActivity, val pagerPosition: Int) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores repeat clicks on the same view id inside FastClickUtil's window.
        if (FastClickUtil.isFastClick(view.id)) {
            return
        }
        val productAdapter: ProductAdapter = adapter as ProductAdapter
        val list = productAdapter.data
        // With an empty list any position would be out of range.
        if (list.isEmpty()) {
            return
        }
        val productBean = list[position]

        // A score equal to the amount is enough.
        if (SpUser.getScore() >= productBean.amount) {
            // Example: sizeName "" with sizeId 0 takes the ad path, while sizeId 3 goes straight
            // to the exchange screen.
            if (TextUtils.isEmpty(productBean.sizeName) && productBean.sizeId == 0) {
                // 查看广告
                AdManage.getInstance()?.showRewardVideoAd(
                    context,
                    object : RewardVideoAdCallBackImpls() {
                        override fun onReward(swRewardBean: SwRewardBean) {
                            SpUser.setUserCpm(swRewardBean.cpm)

                            // Builds a size entry with id 0 and an empty name from the product's
                            // pid, price and amount. The choice is handed to OnRewardSizeListener
                            // along with the adapter and position.
                            DialogHelper.show(
                                context, SelectProductSizeDialog(
                                    productBean,
                                    ProductSizeBean(0, productBean.pid, "", productBean.price, productBean.amount)
                                ).setListener(
                                    OnRewardSizeListener(
                                        productBean,
                                        productAdapter,
                                        position,
                                        this@SearchProductItemChildClickListener
                                    )
                                )
                            )
                        }
                    })
                // Returns so the exchange screen does not open now; the flow continues only from
                // the reward callback.
                return
            }

            EditExchangeInfoActivity.start(context, 1, productBean, "")
        } else {
            // Example: a count of 19 shows the diamond alert, and a count of 20 shows the
            // time-limit dialog.
            if (SpUser.getDiamondVideoTime() < 20) {
                // Shows the shortfall, amount minus score. Example: amount 100 and score 70 give
                // 30.
                DialogHelper.show(
                    context, GetDiamondAlertDialog(productBean.amount - SpUser.getScore(), "当前钻石数量不够啦")
                        .setListener(object : GetDiamondAlertDialog.Listener {
                            override fun onConfirm() {
                                // Confirming plays a reward video whose result goes to
                                // OnConfirmRewardListener with this listener and the product.
                                AdManage.getInstance()?.showRewardVideoAd(
                                    context,
                                    OnConfirmRewardListener(this@SearchProductItemChildClickListener, productBean)
                                )
                            }
                        })
                )
            } else {
                DialogHelper.show(
                    context,
                    DiamondTimeLimitDialog()
                )
            }
        }
    }
}
