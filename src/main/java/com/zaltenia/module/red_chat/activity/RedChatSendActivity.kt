/*
 * Shows a send screen whose tabs are built from the three titles in list, each with a custom tab
 * view and a matching page supplied through RedChatSendTabHelper. Selecting a tab rewrites the
 * header with the title plus a fixed quota, unit, count and a share line whose trailing unit is
 * drawn at half size. initData has to fill list before initView runs, because initView builds the
 * tabs from it and reads list[0]. initFirstTabView then fills the header for the first tab, and an
 * interstitial ad is requested when AdConfig.OPEN_AD is on.
 */
package com.zaltenia.module.red_chat.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.StatusBarHelper
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.interface_.SingleParameterListener
import com.zaltenia.module.red_chat.helper.RedChatSendTabHelper
import com.zaltenia.module.red_chat.model.RedChatViewModel
import com.zaltenia.widget.OnFastClickListener
import com.google.android.material.tabs.TabLayout
import com.sw.basiclib.advertisement.config.AdConfig
import sw.app.R
import sw.app.databinding.ActivityRedChatSendBinding

class RedChatSendActivity : BaseMvvmActivity<ActivityRedChatSendBinding, RedChatViewModel>() {

    /**
     * Tab titles in display order; an index here is at once the tab position, the page position
     * and the argument given to getTabText.
     */
    private val list = ArrayList<String>()

    override fun initIntentData() {}

    override fun getLayout(): Int {
        return R.layout.activity_red_chat_send
    }

    override fun initData() {
        list.add("红包")
        list.add("元宝")
        list.add("钻石")
    }

    override fun initView() {
        //触发渐变式状态栏
        StatusBarHelper.initGradientViewGroup(this, binding.flPadding)

        // With an empty list no tabs are added, and the later list[0] lookups throw
        // IndexOutOfBoundsException.
        for (i in list.indices) {
            val tab = binding.tabLayout.newTab()
            binding.tabLayout.addTab(
                tab.setCustomView(
                    getTabItemLayout(i)
                )
            )
        }

        // The send pages, one RedChatSendFragment per title, follow the same tabs.
        RedChatSendTabHelper(this, list).init(binding.tabLayout, binding.vpRedChatSend, object : SingleParameterListener<Int> {
            // The Int the helper reports is not used here; header updates come only from the tab
            // listener set in initListener.
            override fun onConfirm(t: Int) {}
        })

        initFirstTabView()

        if (AdConfig.OPEN_AD) {
            AdManage.getInstance()?.showInsertAd(this, null)
        }
    }

    override fun initListener() {

        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }

        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position indexes list directly, so the tab strip and list must have the same
                // length.
                binding.tvRedQuotaTitle.text = list[tab.position] + "额度："
                // A position outside 0..2 still updates the title but keeps the quota, unit, count
                // and share text of the previous tab.
                when(tab.position){
                    0->{
                        binding.tvRedQuota.text = "188"
                        binding.tvRedQuotaUnit.text = "元"
                        binding.tvRedCount.text = "3"
                        // start is read after the number is appended, so the half-size span covers
                        // only the unit: after 188, start is 3, and after appending 元 the length
                        // is 4, so the range 3 to 4 is shrunk.
                        binding.tvShareQuotaCount.text = SpannedString(SpannableStringBuilder().apply {
                            append("188")
                            val start = length
                            append("元")
                            setSpan(RelativeSizeSpan(0.5f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        })
                    }
                    1->{
                        binding.tvRedQuota.text = "288"
                        binding.tvRedQuotaUnit.text = "个"
                        binding.tvRedCount.text = "3"
                        binding.tvShareQuotaCount.text = SpannedString(SpannableStringBuilder().apply {
                            append("288")
                            val start = length
                            append("元宝")
                            setSpan(RelativeSizeSpan(0.5f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        })
                    }
                    2->{
                        binding.tvRedQuota.text = "288"
                        binding.tvRedQuotaUnit.text = "个"
                        binding.tvRedCount.text = "3"
                        binding.tvShareQuotaCount.text = SpannedString(SpannableStringBuilder().apply {
                            append("288")
                            val start = length
                            append("钻石")
                            setSpan(RelativeSizeSpan(0.5f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        })
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun initResume() {
    }

    private fun getTabItemLayout(position: Int): View {
        val layout: View = LayoutInflater.from(this).inflate(R.layout.item_red_chat_send_tab, null)
        val tvTab = layout.findViewById<TextView>(R.id.tv_tab)
        tvTab.text = getTabText(position)
        return layout
    }

    /**
     * Only positions 0 to 2 are mapped and any other position throws, so a fourth title in list
     * also needs a branch here.
     */
    private fun getTabText(position: Int): String {
        when (position) {
            0 -> {
                return list[0]
            }
            1 -> {
                return list[1]
            }
            2 -> {
                return list[2]
            }
            else -> {
                throw IndexOutOfBoundsException()
            }
        }
    }

    private fun initFirstTabView() {
        // The first tab added to an empty TabLayout is already selected, so this call may reach
        // onTabReselected, which does nothing. The header is therefore filled directly below with
        // the same values as position 0 in onTabSelected.
        binding.tabLayout.getTabAt(0)?.select()
        binding.tvRedQuotaTitle.text = list[0] + "额度："
        binding.tvRedQuota.text = "188"
        binding.tvRedQuotaUnit.text = "元"
        binding.tvRedCount.text = "3"
        binding.tvShareQuotaCount.text = SpannedString(SpannableStringBuilder().apply {
            append("188")
            val start = length
            append("元")
            setSpan(RelativeSizeSpan(0.5f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        // tvTip is set only here and is not changed on tab switches.
        binding.tvTip.text = "分享的"
    }
}
