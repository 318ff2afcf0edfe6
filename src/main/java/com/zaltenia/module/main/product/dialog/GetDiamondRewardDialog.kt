/*
 * Shows a fixed title and the diamonds given. It reports every close to its listener, whether by
 * confirm, the close button or any other dismissal, because it hooks onDismiss rather than the
 * buttons.
 */
package com.zaltenia.module.main.product.dialog

import android.content.DialogInterface

/** Shows the [integral] diamonds just given; the listener hears when it closes. */
class GetDiamondRewardDialog(private val integral: Int) : ProductDialog() {
    private var listener: Listener? = null

    override val title = "恭喜获得"
    override val content get() = "${integral}钻石"

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    fun setListener(listener: Listener): GetDiamondRewardDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onDismiss()
    }
}
