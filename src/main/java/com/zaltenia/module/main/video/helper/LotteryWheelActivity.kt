/*
 * Runs the wheel screen with its own VideoTopViewModel. The start button checks chances locally
 * and asks the view model to spin, and the observer then shows the gold won and the new chance
 * count.
 */
package com.zaltenia.module.main.video.helper

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.zaltenia.base.BaseActivity
import com.zaltenia.module.main.video.fragment.VideoTopViewModel
import com.zaltenia.module.main.video.lottery.LotteryHelper
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** The lucky wheel: each spin uses one chance earned by watched videos and wins gold. */
class LotteryWheelActivity : BaseActivity() {
    private lateinit var viewModel: VideoTopViewModel

    override fun getLayout(): Int = R.layout.activity_lottery_wheel

    override fun initIntentData() {
    }

    override fun initData() {
        // Set in initData; initListener and initResponseListener both use it, so it must be set
        // before them or the lateinit read throws.
        viewModel = ViewModelProvider(this).get(VideoTopViewModel::class.java)
    }

    override fun initView() {
        showChance()
    }

    override fun initListener() {
        findViewById<View>(R.id.tv_start).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Checked before sending, so with 0 or fewer chances no request is made.
                if (chance() > 0) viewModel.lottery() else ToastUtil.showAtCenter("暂无抽奖机会，多看视频吧~")
            }
        })
    }

    override fun initResponseListener() {
        viewModel.lotteryResult.observe(this) {
            findViewById<TextView>(R.id.tv_result).text = "恭喜获得${it.getGetGold()}元宝"
            // Refreshed after the result, by which time lottery has already raised the wheel
            // count.
            showChance()
        }
    }

    override fun initResume() {
    }

    /**
     * Chances earned minus chances used: 37 videos earn 3, and after 2 spins 1 remains.
     */
    private fun chance() = LotteryHelper.lotteryChance(SpUser.getVideoCount()) - SpUser.getWheelCount()

    private fun showChance() {
        findViewById<TextView>(R.id.tv_chance).text = "剩余抽奖次数：${chance()}"
    }
}
