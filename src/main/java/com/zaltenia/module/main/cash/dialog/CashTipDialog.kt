/*
 * Base of the cash tab's tip dialogs; a subclass passes its layout and optional tip text and
 * overrides onConfirm.
 */
package com.zaltenia.module.main.cash.dialog

import android.view.View
import android.widget.TextView
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/**
 * A tip dialog of the cash tab: [tip] (when given) goes into tv_tip; tv_confirm runs [onConfirm]
 * and closes; iv_close only closes.
 */
abstract class CashTipDialog(private val layout: Int, private val tip: CharSequence?) : BaseDialogFragment() {
    override fun getLayout(): Int = layout

    override fun initView() {
        // A null tip keeps whatever text the layout has; a layout without tv_tip just shows no
        // tip.
        tip?.let { view?.findViewById<TextView>(R.id.tv_tip)?.text = it }
    }

    override fun initListener() {
        val click = object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // onConfirm runs before dismissal, while the dialog is still attached; a layout
                // missing either button leaves that button without a listener.
                if (view.id == R.id.tv_confirm) onConfirm()
                dismissAllowingStateLoss()
            }
        }
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(click)
        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener(click)
    }

    override fun initResponseListener() {
    }

    open fun onConfirm() {
    }
}
