/*
 * Base for the product dialogs. Subclasses supply title and content, which initView writes into
 * the shared dialog_product layout, and may override onConfirm. Both buttons use
 * OnFastClickListener and close with dismissAllowingStateLoss.
 */
package com.zaltenia.module.main.product.dialog

import android.view.View
import android.widget.TextView
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** The product dialogs' frame: a title, a text, confirm (runs [onConfirm], then closes) and close. */
abstract class ProductDialog : BaseDialogFragment() {
    abstract val title: CharSequence?
    abstract val content: CharSequence

    /**
     * Empty by default, so confirm then only closes the dialog.
     */
    open fun onConfirm() {}

    override fun getLayout(): Int = R.layout.dialog_product

    override fun initView() {
        // Read once when the view is built; later changes behind a getter-backed title or content
        // are not shown.
        view?.findViewById<TextView>(R.id.tv_title)?.text = title
        view?.findViewById<TextView>(R.id.tv_content)?.text = content
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                onConfirm()
                dismissAllowingStateLoss()
            }
        })
        view?.findViewById<View>(R.id.tv_close)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) = dismissAllowingStateLoss()
        })
    }

    override fun initResponseListener() {}
}
