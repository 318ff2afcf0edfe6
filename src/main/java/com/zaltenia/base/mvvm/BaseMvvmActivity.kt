/*
 * Activity base that sets its content through data binding and gets a view model scoped to the
 * activity, so the model survives configuration changes.
 */
package com.zaltenia.base.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaltenia.base.BaseActivity

/**
 * Binds [getLayout] through data binding and creates the view model of the VM type argument.
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /**
     * binding and viewModel stay unset until initContentView runs; reading them earlier throws.
     */
    lateinit var binding: B

    lateinit var viewModel: VM

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayout())
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
    }

    override fun initResponseListener() {
    }
}
