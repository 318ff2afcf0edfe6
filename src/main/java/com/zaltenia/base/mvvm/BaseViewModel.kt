/*
 * Gives view models a launcher whose failures are only logged, and finds a screen's view model
 * class from its generic base.
 */
package com.zaltenia.base.mvvm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

open class BaseViewModel : ViewModel() {

    /**
     * Runs a server request on the main scope; a failed request is logged and leaves the results
     * unchanged.
     */
    protected fun request(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "request failed", e)
        }
    }
}

/**
 * The VM type argument (the second one) of the first generic base class of [clazz].
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClass(clazz: Class<*>): Class<VM> {
    // Walks up until a superclass is parameterized; for FeedbackActivity that is
    // BaseMvvmActivity<ActivityFeedbackBinding, ServiceViewModel>, giving ServiceViewModel. That
    // ancestor's second argument must be a concrete class or the cast fails.
    var type = clazz.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[1] as Class<VM>
}
