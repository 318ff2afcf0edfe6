/*
 * Connects a TabLayout to a ViewPager2 whose pages and tab titles both come from mTabList, so the
 * list order decides which title labels which page. init sets the adapter only when none is
 * present, gives each tab a custom view showing its title, and reports later tab selections to the
 * caller as positions.
 */
package com.zaltenia.module.red_chat.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.zaltenia.base.BaseActivity
import com.zaltenia.interface_.SingleParameterListener
import com.zaltenia.module.red_chat.adapter.RedChatSendTabAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import sw.app.R

class RedChatSendTabHelper(
    private val mActivity: BaseActivity,
    private var mTabList: ArrayList<String>
) {

    fun init(tabLayout: TabLayout, viewPager: ViewPager2, listener: SingleParameterListener<Int>) {
        // Keeps every other page alive, so switching tabs never rebuilds a page. ViewPager2
        // rejects a limit of 0, so a single tab keeps a limit of 1.
        viewPager.setOffscreenPageLimit(maxOf(mTabList.size - 1, 1))
        viewPager.isUserInputEnabled = true
        // Keeps an adapter that is already set, so calling init again does not replace the pages.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(RedChatSendTabAdapter(mActivity, mTabList))
        }
        // 进行tab的View的绑定
        TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setCustomView(getTabItemLayout(position))
        }).attach()
        // This listener is added after attach, so the tab selected during attach is not reported.
        // Only later selections reach the caller, and reselecting the current tab reports nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                listener.onConfirm(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun getTabItemLayout(position: Int): View {
        val inflater = LayoutInflater.from(mActivity)
        // A null parent means the root's layout_ attributes are not applied, and the tab sizes the
        // view itself.
        val itemView = inflater.inflate(R.layout.item_red_chat_send_tab, null)
        val tvTab = itemView.findViewById<TextView>(R.id.tv_tab)
        tvTab.text = getTabText(position)
        return itemView
    }

    private fun getTabText(position: Int): String {
        // A position outside mTabList throws IndexOutOfBoundsException.
        return mTabList[position]
    }
}
