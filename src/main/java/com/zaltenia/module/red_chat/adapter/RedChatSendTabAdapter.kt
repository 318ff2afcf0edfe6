/*
 * Supplies the send pages for a ViewPager2 by creating one RedChatSendFragment per entry in
 * tabList up front, each given its position as index. Only the size of tabList is used, not its
 * text.
 */
package com.zaltenia.module.red_chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaltenia.module.red_chat.fragment.RedChatSendFragment

class RedChatSendTabAdapter(activity: FragmentActivity, tabList: List<String>) :
    FragmentStateAdapter(activity) {
    private val mTabFragments: MutableList<Fragment> = ArrayList()

    init {
        // 每个Tab对应一个Fragment
        var index = 0
        for (tab in tabList) {
            mTabFragments.add(RedChatSendFragment.newInstance(index))
            index++
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt instance instead of a new fragment; position must be below
        // mTabFragments.size.
        return mTabFragments[position]
    }

    override fun getItemCount(): Int {
        //返回Tab的个数
        return mTabFragments.size
    }
}
