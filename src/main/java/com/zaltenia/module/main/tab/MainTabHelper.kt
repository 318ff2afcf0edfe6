/*
 * Sets up the four-tab main screen: init links a ViewPager2 holding MainAdapter to a TabLayout.
 * Each tab gets a custom view built from position-keyed text and icon tables. These tables cover
 * positions 0 to 3 only, so MainAdapter must report at most four items or tab setup throws.
 */
package com.zaltenia.module.main.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import sw.app.R

class MainTabHelper(private val activity: FragmentActivity) {

    /**
     * The adapter is assigned before TabLayoutMediator.attach, which throws if the ViewPager2 has
     * no adapter.
     */
    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        // 禁止滑动
        viewPager.setUserInputEnabled(false)
        // With four pages, a limit of 4 keeps every created page alive across tab switches.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = MainAdapter(activity)
        // autoRefresh false means tabs are not rebuilt when adapter data changes; smoothScroll
        // false makes tab selection jump without animation.
        TabLayoutMediator(tabLayout, viewPager, false, false) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(getTabItemLayout(position))
        }.attach()
    }

    /**
     * An icon of 0 or empty text leaves the layout's own default in place.
     */
    private fun getTabItemLayout(position: Int): View {
        val tabItemView = LayoutInflater.from(activity).inflate(R.layout.tab_layout_main, null)
        val tabItemImage = tabItemView.findViewById<ImageView>(R.id.tab_image)
        val tabItemText = tabItemView.findViewById<TextView>(R.id.tab_text)
        if (getTabIcon(position) != 0) {
            tabItemImage.setImageResource(getTabIcon(position))
        }
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabItemText.text = getTabText(position)
        }
        return tabItemView
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "视频"
            1 -> "福利"
            2 -> "任务"
            3 -> "提现"
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_video
            1 -> R.drawable.main_tab_welfare
            2 -> R.drawable.main_tab_task
            3 -> R.drawable.main_tab_cash
            else -> throw IndexOutOfBoundsException()
        }
    }

}
