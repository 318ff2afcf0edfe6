/*
 * Checks the generated data-binding mapper through DataBindingUtil. A binding layout yields its
 * Impl class, with its included layouts bound. A plain layout yields null. A view whose root tag
 * names another layout is rejected.
 */
package com.zaltenia.app

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sw.app.DataBinderMapperImpl
import sw.app.R
import sw.app.databinding.FragmentTaskBinding
import sw.app.databinding.FragmentTaskBindingImpl

@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun layoutInflatesToItsGeneratedBinding() {
        val binding = DataBindingUtil.inflate<FragmentTaskBinding>(LayoutInflater.from(context), R.layout.fragment_task, null, false)
        assertTrue(binding is FragmentTaskBindingImpl)
        // An included binding layout is bound too, with its own views.
        assertTrue(binding.layoutTop.tvGoldBalance.parent != null)
        // The root view holds its binding, so getBinding returns the same instance that inflate
        // gave.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
    }

    @Test
    fun unknownLayoutGivesNull() {
        // tab_layout_main has no binding, so inflate returns null instead of throwing.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.tab_layout_main, null, false))
    }

    @Test
    fun wrongRootTagThrows() {
        // The tag names item_share_0 but the id asks for item_sign_item, and the mapper throws on
        // that mismatch.
        val view = View(context).apply { tag = "layout/item_share_0" }
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.item_sign_item)
        }
    }
}
