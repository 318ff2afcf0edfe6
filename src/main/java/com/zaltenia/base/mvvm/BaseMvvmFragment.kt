/*
 * Fragment base whose createView inflates through data binding and gets a view model scoped to
 * this fragment rather than to its activity.
 */
package com.zaltenia.base.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaltenia.base.BaseFragment

/**
 * Binds [getLayout] through data binding and creates the view model of the VM type argument.
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: B

    lateinit var viewModel: VM

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Assigned here, before onViewCreated runs the init hooks, so those hooks can use binding
        // and viewModel; each rebuilt view replaces the binding.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        return binding.root
    }

    override fun initResponseListener() {
    }
}
