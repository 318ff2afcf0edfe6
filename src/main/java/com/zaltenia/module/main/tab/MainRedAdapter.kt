/*
 * Supplies ViewPager2 with five pages, each built on demand by the creator stored under its
 * position.
 */
package com.zaltenia.module.main.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zaltenia.base.BaseFragment

/**
 * @Des: 红包群页面
 */
class MainRedAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Keys must run 0 to 4 without gaps, because the item count is the map size.
     */
    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to MainAdapterTabCreator1,
        1 to MainAdapterTabCreator2,
        2 to MainRedAdapterTabCreator3,
        3 to MainAdapterTabCreator3,
        4 to MainRedAdapterTabCreator4
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    /**
     * A position with no key throws IndexOutOfBoundsException instead of returning null.
     */
    override fun createFragment(position: Int): BaseFragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()

}
