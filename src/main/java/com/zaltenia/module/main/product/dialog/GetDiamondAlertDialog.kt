/*
 * Puts the diamond shortfall into ProductDialog's text, so a shortfall of 30 shows 还差30钻石. Confirm
 * goes to a listener set through the chainable setListener; without a listener, confirm only
 * closes.
 */
package com.zaltenia.module.main.product.dialog

/** Diamonds short by [shortfall]; confirm offers a reward video. */
class GetDiamondAlertDialog(private val shortfall: Int, override val title: String) : ProductDialog() {
    private var listener: Listener? = null

    override val content get() = "还差${shortfall}钻石，看视频领钻石吧"

    override fun onConfirm() {
        listener?.onConfirm()
    }

    fun setListener(listener: Listener): GetDiamondAlertDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm()
    }
}
