/*
 * Base of the app's fragments: onCreateView hands off to createView, which subclasses may replace
 * (BaseMvvmFragment binds there), then onViewCreated optionally registers with the default
 * EventBus and runs the init hooks, and onDestroyView drops the registration. Registration follows
 * the view's lifetime, so a fragment whose view is rebuilt from the back stack registers again.
 */
package com.zaltenia.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Pages fill [getLayout], then run initIntentData, initData, initView, initListener and
 * initResponseListener in that order once the view exists; initResume runs on every resume.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container)

    protected open fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when an object registers twice or when its class has no @Subscribe
        // method, so the check guards re-entry, and any subclass returning true from useEventBus
        // needs a subscriber method.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    override fun onResume() {
        super.onResume()
        initResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun useEventBus(): Boolean = false

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz))
    }

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun initIntentData()

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initResponseListener()

    abstract fun initResume()
}
