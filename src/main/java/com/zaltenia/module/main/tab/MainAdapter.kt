/*
 * Supplies the main ViewPager2 with four tab fragments, building a new one from the creator keyed
 * by the page position.
 */
package com.zaltenia.module.main.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zaltenia.base.BaseFragment

/**
 * @Des: 主页面: video, welfare, task, cash
 */
class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * The map's size sets the page count, so each page needs both a key and a creator.
     */
    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to MainAdapterTabCreator1,
        1 to MainAdapterTabCreator2,
        2 to MainAdapterTabCreator3,
        3 to MainAdapterTabCreator4
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    /**
     * A position with no creator throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): BaseFragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
