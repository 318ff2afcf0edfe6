/*
 * Shows the product name and the chosen size with its diamond cost. On confirm it hands that size
 * back to the listener set through setListener.
 */
package com.zaltenia.module.main.product.dialog

import com.zaltenia.module.main.product.bean.ProductBean
import com.zaltenia.module.main.product.bean.ProductSizeBean

/** Confirms [size] of [product] for exchange. */
class SelectProductSizeDialog(private val product: ProductBean, private val size: ProductSizeBean) : ProductDialog() {
    private var listener: Listener? = null

    override val title get() = product.name
    /**
     * An empty size name is shown as 默认. The cost comes from the size, not from the product.
     */
    override val content get() = "规格：${size.sizeName.ifEmpty { "默认" }}\n所需钻石：${size.amount}"

    override fun onConfirm() {
        listener?.onConfirm(size)
    }

    fun setListener(listener: Listener): SelectProductSizeDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm(size: ProductSizeBean)
    }
}
