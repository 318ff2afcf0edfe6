/*
 * Sets up the five-tab red-packet group screen: init links a ViewPager2 holding MainRedAdapter to
 * a TabLayout. Each tab gets a custom view from position-keyed text and icon tables. Positions 0
 * to 4 line up with MainRedAdapter's five creators, with the reward-group tab at position 2.
 */
package com.zaltenia.module.main.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.zaltenia.module.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import sw.app.R

/**
 * @Des: 红包群中间tabhelper
 */
class MainTabRedHelper(private val activity: MainActivity) {

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        // 禁止滑动
        viewPager.setUserInputEnabled(false)
        // A limit of 5 covers all five pages from any position, so each page stays alive once
        // created.
        viewPager.offscreenPageLimit = 5
        viewPager.adapter = MainRedAdapter(activity)
        // Must follow the adapter assignment, since attach throws without one; the two false flags
        // turn off tab rebuilding on data changes and smooth scrolling.
        TabLayoutMediator(tabLayout, viewPager, false, false) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(getTabItemLayout(position))
        }.attach()
    }

    /**
     * Inflated without a parent; an icon of 0 or empty text keeps the layout's defaults.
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

    /**
     * Adding a tab means extending this table, getTabIcon and MainRedAdapter's map together; any
     * other position throws.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "视频"
            1 -> "福利"
            2 -> "奖励群"
            3 -> "任务"
            4 -> "提现"
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_video
            1 -> R.drawable.main_tab_welfare
            2 -> R.drawable.main_tab_red_chat
            3 -> R.drawable.main_tab_task
            4 -> R.drawable.main_tab_cash
            else -> throw IndexOutOfBoundsException()
        }
    }

}
