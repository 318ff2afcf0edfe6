/*
 * Gives dialogs one lifecycle: onCreateView inflates getLayout() without attaching it,
 * onViewCreated applies the cancel and back-key settings and then runs the init hooks, and onStart
 * restyles the window each time the dialog starts. The set* and get* methods are hooks read at
 * those points, so overriding them changes behaviour without touching the lifecycle code.
 */
package com.zaltenia.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Dialogs fill [getLayout] and run initView, initListener and initResponseListener once the view
 * exists. Size, dim, gravity, cancelling and the back key come from the overridable settings.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument setCancelable() hook is an overload of DialogFragment's
        // setCancelable(Boolean), not an override; its answer is stored through the isCancelable
        // property.
        isCancelable = setCancelable()
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        // With getCanBack() false the back key is consumed, even when the dialog is cancelable.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !getCanBack() }
        initView()
        initListener()
        initResponseListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // A transparent window background leaves only the layout's own background visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is screen width times setWidth(), truncated by toInt, e.g. 1080 px × 0.8 gives
            // 864 px; the height is passed as is, WRAP_CONTENT by default.
            setLayout((resources.displayMetrics.widthPixels * setWidth()).toInt(), setHeight())
            // Window dim runs from 0 (no dimming) to 1 (fully dark); the default is 0.6.
            setDimAmount(setDimAmount())
            setGravity(setGravity())
        }
    }

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initResponseListener()

    open fun setCancelable(): Boolean = true

    open fun setCanceledOnTouchOutside(): Boolean = true

    open fun getCanBack(): Boolean = true

    /** Width as a fraction of the screen width. */
    open fun setWidth(): Float = 0.8f

    open fun setHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun setDimAmount(): Float = 0.6f

    open fun setGravity(): Int = Gravity.CENTER
}
