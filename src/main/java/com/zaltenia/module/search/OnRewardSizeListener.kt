/*
 * Runs when the size dialog is confirmed. It writes the chosen size onto the shared ProductBean,
 * rebinds that adapter row so the row shows the size, then opens the exchange-info screen with the
 * updated product.
 */
package com.zaltenia.module.search

import com.zaltenia.module.exchange.activity.EditExchangeInfoActivity
import com.zaltenia.module.main.product.adapter.ProductAdapter
import com.zaltenia.module.main.product.bean.ProductBean
import com.zaltenia.module.main.product.bean.ProductSizeBean
import com.zaltenia.module.main.product.dialog.SelectProductSizeDialog

/** Keeps the chosen size on the product (and its row), then opens the exchange screen. */
class OnRewardSizeListener(
    private val product: ProductBean,
    private val adapter: ProductAdapter,
    private val position: Int,
    private val owner: SearchProductItemChildClickListener
) : SelectProductSizeDialog.Listener {
    override fun onConfirm(size: ProductSizeBean) {
        product.sizeId = size.sizeId
        product.sizeName = size.sizeName
        // Only this one row is rebound, so position must still be the product's index in the
        // adapter.
        adapter.notifyItemChanged(position)
        // The product passed on already carries the size fields set just above.
        EditExchangeInfoActivity.start(owner.context, 1, product, "")
    }
}
