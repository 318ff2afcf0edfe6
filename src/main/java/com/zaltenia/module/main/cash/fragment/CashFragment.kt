/*
 * Drives the cash tab. On every resume it repaints the user header from SpUser and reloads both
 * tier lists. Reward-ad answers that arrive through CashViewModel.addCashResult become task
 * progress plus either a task alert or a reward dialog. Click handling is built by
 * CashListenerHelper, which receives this fragment and its binding and calls back into the public
 * show and set methods. Withdrawal events arrive through the @Subscribe handlers, and the calendar
 * reminder goes through the permission extensions in the dispatcher file.
 */
package com.zaltenia.module.main.cash.fragment

import android.Manifest
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.sw.basiclib.utils.DateUtil
import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.mvvm.BaseMvvmFragment
import com.zaltenia.cache.SpGoldWithdraw
import com.zaltenia.cache.SpRedWithdraw
import com.zaltenia.dialog.CalendarWarnDialog
import com.zaltenia.event.GetGoldWithdrawCheckCountEvent
import com.zaltenia.event.OnlyTodayRedPacketEvent
import com.zaltenia.interface_.SingleListener
import com.zaltenia.module.main.cash.adapter.GoldWithdrawAdapter
import com.zaltenia.module.main.cash.adapter.RedWithdrawAdapter
import com.zaltenia.module.main.cash.cache.SpGoldList
import com.zaltenia.module.main.cash.dialog.GoldWithdrawTaskAlertDialog
import com.zaltenia.module.main.cash.dialog.RedWithdrawTaskAlertDialog
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.module.main.video.bean.AddCashResult
import com.zaltenia.utils.CalendarEventUtil
import com.zaltenia.utils.DialogHelper
import com.zaltenia.utils.ImageUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionUtils
import sw.app.R
import sw.app.databinding.FragmentCashBinding

/** The 提现 tab: user header, gold and red-packet withdraw tiers; clicks go to CashListenerHelper. */
class CashFragment : BaseMvvmFragment<FragmentCashBinding, CashViewModel>() {
    val goldAdapter = GoldWithdrawAdapter()
    val redAdapter = RedWithdrawAdapter()

    /** The reminder's title, the same one the splash screen adds. */
    val calendarEventTitle = "有红包待提现"

    /** 0 while the reward ads count toward the gold withdraw task, 1 for plain earning. */
    private var getGoldType = 1

    override fun getLayout(): Int = R.layout.fragment_cash

    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        binding.rvGold.adapter = goldAdapter
        binding.rvRed.adapter = redAdapter
    }

    override fun initListener() {
        // The helper sets up the clicks itself; no reference to it is kept here.
        CashListenerHelper(this, binding)
    }

    override fun initResponseListener() {
        viewModel.goldListResult.observe(viewLifecycleOwner) {
            // A null gold-list answer leaves both the adapter and the stored item times as they
            // were.
            it ?: return@observe
            SpGoldList.setItemTime(it)
            goldAdapter.setList(it.list)
        }
        // Unlike the gold list, a null answer here is passed straight to setList.
        viewModel.redListResult.observe(viewLifecycleOwner) { redAdapter.setList(it?.list) }
        viewModel.addCashResult.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The value is cleared before it is handled so that a new observer, for example after
            // the view is recreated, does not replay the same reward and count it twice.
            viewModel.addCashResult.value = null
            onReward(it)
        }
    }

    override fun initResume() {
        val user = SpUser.getUserInfo()
        binding.tvName.text = user.name
        binding.tvLevel.text = "Lv.${user.level}"
        ImageUtils.loadRound(binding.ivAvatar, user.imgUrl)
        binding.tvGold.text = SpUser.getGold().toString()
        binding.tvBalance.text = SpUser.getBalance().toString()
        // The bell is lit only when both calendar permissions are held and at least one event with
        // the reminder title exists. The permission test comes first, so the calendar is never
        // queried without the permissions.
        binding.ivCalendarWarn.isSelected = PermissionUtils.hasSelfPermissions(requireContext(),
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR) &&
            CalendarEventUtil.hasEvent(requireContext(), calendarEventTitle) > 0
        // Both lists reload on every resume, and also after each event or reward that calls
        // initResume.
        viewModel.getGoldList()
        viewModel.getRedList()
    }

    /**
     * Posted after withdrawals, including by RedWithdrawAskingDialog, so the header and both lists
     * are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnlyTodayRedPacketEvent(event: OnlyTodayRedPacketEvent) = initResume()

    /** The other tabs' reward flows post this: the server's count of today's ad views is stored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetGoldWithdrawCheckCountEvent(event: GetGoldWithdrawCheckCountEvent) {
        viewModel.getGoldCheckCount()
    }

    /**
     * Counts the reward toward its task bucket and refreshes the ad views; while the withdraw task is
     * under 5 views it goes back to the task's alert, else it shows the gold.
     */
    private fun onReward(result: AddCashResult) {
        // Maps the credited type to SpTask's reward-video bucket: 9 to -1, 6 to 0 and 7 to 1. Any
        // other type counts toward no bucket. For example, a type 6 reward when bucket 0 holds 2
        // stores 3.
        val bucket = when (result.type) { 9 -> -1; 6 -> 0; 7 -> 1; else -> null }
        bucket?.let { SpTask.setTaskPro(it, SpTask.getTaskPro(it) + 1) }
        // Repaints the header with the totals that keepTotals has already stored for this answer.
        initResume()
        // The decision waits for the server's fresh view count, so SpGoldWithdraw is current when
        // it is compared below.
        viewModel.getGoldCheckCount {
            val gold = result.getGold ?: 0
            // True only in task mode with fewer than 5 counted views. After the 4th view the alert
            // offers the next ad; after the 5th the gold is shown.
            val taskLeft = getGoldType == 0 && SpGoldWithdraw.getGoldWithdraw() < 5
            when {
                taskLeft -> showGoldWithdrawAlertDialog()
                // A null getGold counts as 0 and leads to this toast.
                gold < 1 -> ToastUtil.showAtCenter("元宝被瓜分完啦，下次早点来哦")
                else -> DialogHelper.show(this, GoldRewardDialog(gold, result.getRewardGold ?: 0, -1))
            }
            // Task mode ends once the task is met, so later rewards on this tab go straight to the
            // gold result. While views are still owed, it stays 0 for the next ad.
            if (!taskLeft) getGoldType = 1
        }
    }

    /**
     * Setting 0 makes onReward return to the task alert after each ad until 5 views are counted;
     * onReward then sets it back to 1.
     */
    fun setGetGoldType(type: Int) {
        getGoldType = type
    }

    /** Asks to add the withdraw reminder; on confirm it is added for tomorrow 8:00. */
    fun openCalendarWarn() {
        DialogHelper.show(this, CalendarWarnDialog().setListener(object : CalendarWarnDialog.Listener {
            override fun onConfirm() {
                // The start time is one day plus eight hours after DateUtil.getBeginTime().
                CalendarEventUtil.addEvent(requireContext(), calendarEventTitle, "今日您有红包待提现哦",
                    DateUtil.addHour(DateUtil.addDay(DateUtil.getBeginTime(), 1), 8).time, 0)
                // The bell is lit without rechecking the calendar; the next resume checks again.
                binding.ivCalendarWarn.isSelected = true
                ToastUtil.showAtCenter("提醒已开启")
            }
        }))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call resolves to the extension in the dispatcher file, not to this
        // override, so there is no recursion; it reopens the reminder only for that file's request
        // code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun showGoldWithdrawAlertDialog() {
        DialogHelper.show(this, GoldWithdrawTaskAlertDialog().setListener(object : GoldWithdrawTaskAlertDialog.Listener {
            // Each confirm plays one task ad. Its view is counted by the server and read back in
            // onReward.
            override fun onConfirm() = playTaskAd()
        }))
    }

    fun showRedWithdrawAlertDialog() {
        DialogHelper.show(this, RedWithdrawTaskAlertDialog(object : SingleListener {
            // The red task is counted locally: SpRedWithdraw goes up by one only when the ad
            // actually rewards.
            override fun onConfirm() = playTaskAd { SpRedWithdraw.setRedWithdraw(SpRedWithdraw.getRedWithdraw() + 1) }
        }))
    }

    /** A reward ad of the withdraw task: [count] it when rewarded (the gold task's count is the server's), and credit its gold. */
    private fun playTaskAd(count: () -> Unit = {}) {
        AdManage.instance?.showRewardVideoAd(requireActivity(), object : RewardVideoAdCallBackImpls() {
            override fun onReward(swRewardBean: SwRewardBean) {
                SpUser.setUserCpm(swRewardBean.cpm)
                count()
                // Credits the view as type 9 (bucket -1 in onReward) with no doubling and gold -1.
                // The answer returns through addCashResult to onReward.
                viewModel.addCash(swRewardBean, 9, false, -1)
            }
        })
    }
}
