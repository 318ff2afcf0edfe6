/*
 * Sets the content view before anything else, so the init hooks can find views, and ties
 * default-EventBus registration to the activity's life: registered in onCreate when useEventBus()
 * returns true, unregistered in onDestroy.
 */
package com.zaltenia.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus

/**
 * Screens fill [getLayout], then run initIntentData, initData, initView, initListener and
 * initResponseListener in that order; initResume runs on every resume.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        // Registration comes before the init hooks, so subscriber methods already receive events
        // posted from them; EventBus throws if the subclass has no @Subscribe method.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    protected open fun initContentView() {
        setContentView(getLayout())
    }

    override fun onResume() {
        super.onResume()
        initResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checks the actual registration rather than calling useEventBus() again, so unregistering
        // always matches what onCreate did.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected open fun useEventBus(): Boolean = false

    /**
     * Starts the given activity with no extras or flags.
     */
    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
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
