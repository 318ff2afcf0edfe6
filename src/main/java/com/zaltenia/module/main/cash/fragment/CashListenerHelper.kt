/*
 * Handles every click on the cash screen. One listener object is attached to the profile,
 * settings, calendar-reminder and withdrawal views, and onViewClick dispatches on the view id. It
 * reads and changes state owned by the host CashFragment: its adapters, view model, calendar event
 * title and alert dialogs. It also reads static caches: SpTask, SpUser, SpGoldWithdraw,
 * SpRedWithdraw and VideoHelper. The earn buttons play a rewarded video for the first task group
 * still under its daily limit and pass the reward to the view model. The withdraw buttons check
 * the selected amount against the balance and the stored withdrawal count, then open tip, alert or
 * asking dialogs whose callbacks lead to further dialogs.
 */
package com.zaltenia.module.main.cash.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zaltenia.advertisement.AdManage
import com.zaltenia.cache.SpGoldWithdraw
import com.zaltenia.cache.SpRedWithdraw
import com.zaltenia.extensions.decFloor2
import com.zaltenia.extensions.getCharSequence
import com.zaltenia.extensions.setSpan
import com.zaltenia.module.feedback.FeedbackActivity
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean
import com.zaltenia.module.main.cash.bean.RedWithdrawListBean
import com.zaltenia.module.main.cash.dialog.GoldWithDrawTipDialog
import com.zaltenia.module.main.cash.dialog.GoldWithdrawAskingDialog
import com.zaltenia.module.main.cash.dialog.GoldWithdrawCheckDialog
import com.zaltenia.module.main.cash.dialog.LevelTipDialog
import com.zaltenia.module.main.cash.dialog.RedPacketWithDrawTipDialog
import com.zaltenia.module.main.cash.dialog.RedWithdrawAskingDialog
import com.zaltenia.module.main.cash.dialog.RedWithdrawCheckDialog
import com.zaltenia.module.main.cash.dialog.WithdrawSuccessReturnGoldDialog
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.video.dialog.DeviceUnusualDialog
import com.zaltenia.module.main.video.helper.VideoHelper
import com.zaltenia.module.record.withdraw.WithdrawRecordActivity
import com.zaltenia.module.setting.SettingActivity
import com.zaltenia.module.user.UserCenterActivity
import com.zaltenia.utils.CalendarEventUtil
import com.zaltenia.utils.CustomerServerHelper
import com.zaltenia.utils.DialogHelper
import com.zaltenia.widget.OnFastClickListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import java.math.BigDecimal
import permissions.dispatcher.PermissionUtils
import sw.app.R
import sw.app.databinding.FragmentCashBinding

/**
 * Keeps the CashFragment (held in the property named context) and its binding for its whole life.
 * The listeners are attached during construction, so creating the instance is enough to make the
 * screen respond. Creating a second instance on the same binding replaces this one as each view's
 * click listener, because Android keeps one listener per view.
 */
class CashListenerHelper(var context: CashFragment, var binding: FragmentCashBinding) : OnFastClickListener() {

    /**
     * Only the views registered here can reach onViewClick. A branch added below for a new id
     * stays dead until that view is also registered in this block.
     */
    init {
        binding.tvName.setOnClickListener(this)
        binding.tvLevel.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvCustomerService.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.ivCalendarWarn.setOnClickListener(this)

        binding.tvGoldWithdraw.setOnClickListener(this)
        binding.rlGetGold.setOnClickListener(this)
        binding.tvGoldDrawRecord.setOnClickListener(this)
        binding.tvGoldWithdrawRuleStatus.setOnClickListener(this)

        binding.tvRedPackWithdraw.setOnClickListener(this)
        binding.rlGetRed.setOnClickListener(this)
        binding.tvRedPacketWithdrawRuleStatus.setOnClickListener(this)
        binding.tvRedPacketDrawRecord.setOnClickListener(this)
    }

    /**
     * Dispatches on view.id. An id with no matching branch falls through the when and does
     * nothing.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_avatar, R.id.tv_name -> {
                context.startActivity(UserCenterActivity::class.java)
            }
            R.id.iv_calendar_warn -> {
                // hasSelfPermissions is true only when both calendar permissions are granted. If
                // either is missing, the reminder is not toggled here at all, and control goes to
                // the fragment's permission-checked opener.
                if (!PermissionUtils.hasSelfPermissions(context.requireActivity(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                    // READ_CALENDAR denied with no rationale to show is the case where the system
                    // may not show its prompt again. The toast tells the user to enable the
                    // calendar permission in app management. The request on the next step is still
                    // made either way.
                    if ((ContextCompat.checkSelfPermission(
                                context.requireContext(),
                                Manifest.permission.READ_CALENDAR
                        ) == PackageManager.PERMISSION_DENIED) && !ActivityCompat.shouldShowRequestPermissionRationale(
                                    context.requireActivity(), Manifest.permission.READ_CALENDAR
                            )
                    ) {
                        ToastUtil.show("请在应用管理中打开日历权限")
                    }
                    // The return stops the toggle logic below from running while permission is
                    // still missing. Without it, a denied user could trigger event deletion with
                    // no calendar access.
                    context.openCalendarWarnWithPermissionCheck()
                    return
                }

                //已开启权限
                binding.ivCalendarWarn.isSelected.let {
                    // The icon's selected state stands for whether the reminder is on. Unselected
                    // asks the fragment to add the event. Selected deletes the event matched by
                    // calendarEventTitle and clears the icon, so the two calls must use the same
                    // title.
                    if (!it) {
                        //开启权限并添加日程
                        context.openCalendarWarnWithPermissionCheck()
                    } else {
                        //移除日程
                        CalendarEventUtil.deleteEvent(context.requireContext(), context.calendarEventTitle)
                        ToastUtil.showAtCenter("提醒已关闭")
                        binding.ivCalendarWarn.isSelected = false
                    }
                }
            }
            // Both earn buttons share one path. The task groups are tried in a fixed order, -1,
            // then 0, then 1, and the first whose progress is below its max wins. For example, if
            // group -1 is at 5/5 and group 0 is at 3/10, the second branch runs and reports code
            // 6.
            R.id.rl_get_gold, R.id.rl_get_red -> {//获取金币或红包
                when {
                    SpTask.getTaskPro(-1) < SpTask.getTaskMax(-1) -> {//主动任务总数小于上限
                        //播放激励广告
                        AdManage.instance?.showRewardVideoAd(context.requireActivity(), object : RewardVideoAdCallBackImpls() {
                            override fun onReward(bean: SwRewardBean) {
                                // The reward's cpm is saved to SpUser before addCash, so anything
                                // read during or after addCash sees the new value. The second
                                // argument to addCash differs per group: 9, 6 and 7 here.
                                SpUser.setUserCpm(bean.cpm)
                                context.viewModel.addCash(
                                    bean,
                                    9,
                                    false,
                                    -1
                                )
                            }
                        })
                    }
                    // Reached only when group -1 is already at or over its max.
                    SpTask.getTaskPro(0) < SpTask.getTaskMax(0) -> {//视频任务总数小于上限
                        //播放激励广告
                        AdManage.instance?.showRewardVideoAd(context.requireActivity(), object : RewardVideoAdCallBackImpls() {
                            override fun onReward(bean: SwRewardBean) {
                                SpUser.setUserCpm(bean.cpm)
                                context.viewModel.addCash(
                                    bean,
                                    6,
                                    false,
                                    -1
                                )
                            }
                        })
                    }
                    // Reached only when groups -1 and 0 are both at or over their max.
                    SpTask.getTaskPro(1) < SpTask.getTaskMax(1) -> {//音频任务总数小于上限
                        //播放激励广告
                        AdManage.instance?.showRewardVideoAd(context.requireActivity(), object : RewardVideoAdCallBackImpls() {
                            override fun onReward(bean: SwRewardBean) {
                                SpUser.setUserCpm(bean.cpm)
                                context.viewModel.addCash(
                                    bean,
                                    7,
                                    false,
                                    -1
                                )
                            }
                        })
                    }
                    else -> {
                        // All three groups are full. No ad is offered and only the daily-limit
                        // toast appears.
                        ToastUtil.showAtCenter("今日任务总数已达上限，请明日再来吧~")
                    }
                }

            }


            R.id.tv_customer_service -> {//客服
                // Both the name and the uid are forced non-null. If the cached user info lacks
                // either one, this click throws instead of opening customer service.
                CustomerServerHelper(context.requireContext()).startServer(
                    SpUser.getUserInfo().name!!,
                    SpUser.getUserInfo().uid!!
                )
            }
            R.id.tv_feedback//反馈建议
            -> {
                context.startActivity(FeedbackActivity::class.java)
            }
            R.id.tv_setting//设置
            -> {
                context.startActivity(SettingActivity::class.java)
            }
            R.id.tv_level//等级规则
            -> {
                // Shows the level rules dialog. No state is read or changed.
                DialogHelper.show(context, LevelTipDialog())
            }
            R.id.tv_gold_withdraw_rule_status -> {
                // The label text itself is the expand/collapse state, compared with "展开". If the
                // layout's initial text or these literals change, the toggle gets stuck in one
                // branch. The arrow drawable is swapped to match each state.
                if (binding.tvGoldWithdrawRuleStatus.text == "展开") {
                    binding.llGoldWithdrawRule.visibility = View.VISIBLE
                    binding.tvGoldWithdrawRuleStatus.text = "收起"
                    binding.tvGoldWithdrawRuleStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0
                        , 0,
                        R.mipmap.ic_red_arrow_top, 0
                    )
                } else {
                    binding.llGoldWithdrawRule.visibility = View.GONE
                    binding.tvGoldWithdrawRuleStatus.text = "展开"
                    binding.tvGoldWithdrawRuleStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0
                        , 0,
                        R.mipmap.ic_red_arrow_bottom, 0
                    )
                }
            }
            R.id.tv_gold_draw_record -> {//金币提现记录
                // Opens the withdrawal record with 1 for the gold list. The red packet button
                // passes 0.
                WithdrawRecordActivity.start(context.requireActivity(),1)
            }
            R.id.tv_gold_withdraw -> {//提现
                // Every flagged item is collected, but only the first is kept. If the adapter
                // allows several selections, the later ones are ignored.
                val selects = context.goldAdapter.data.filter {
                    it.select
                }
                var list = ArrayList<GoldWithdrawListBean.Item>().apply {
                    clear()
                    if (selects.isNotEmpty()) {
                        add(selects[0])
                    }
                }
                // The list is never null. It is empty exactly when nothing in the adapter is
                // selected.
                if (list.isNullOrEmpty()) {
                    ToastUtil.showAtCenter("请先选择提现金额")
                } else {
                    // The shortfall is computed in BigDecimal so the message does not show a float
                    // artefact. For example, amount 10 with goldMoney 3.5 gives a shortfall of 6.5,
                    // and the text reads "提现需要10元,您的余额不足\n还差6.5元,继续加油吧~".
                    if (VideoHelper.goldMoney < list[0].amount) {
                        var shortfall = BigDecimal(list[0].amount)
                            .minus(BigDecimal(VideoHelper.goldMoney))
                        var spannableStringBuilder = SpannableStringBuilder()
                        spannableStringBuilder.append(
                            "提现需要"
                        )
                        var foregroundColorSpan =
                            ForegroundColorSpan(context.resources.getColor(R.color.red_f84900))
                        // The start offset is taken before the amount is appended, so the span
                        // covers just the amount digits. For amount 10, "提现需要" is 4 characters
                        // long, so the red span runs from 4 to 6.
                        var index = spannableStringBuilder.length
                        spannableStringBuilder.append(list[0].amount.toString())
                        spannableStringBuilder.setSpan(
                            foregroundColorSpan,
                            index,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.append("元,您的余额不足\n还差")

                        var foregroundColorSpan1 =
                            ForegroundColorSpan(context.resources.getColor(R.color.red_f84900))
                        var index1 = spannableStringBuilder.length
                        // The shortfall goes through Float's toString. A shortfall of 6.5 prints
                        // as "6.5", and a whole-number shortfall such as 7 prints as "7.0".
                        spannableStringBuilder.append(shortfall.toFloat().toString())
                        spannableStringBuilder.setSpan(
                            foregroundColorSpan1,
                            index1,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        spannableStringBuilder.append("元,继续加油吧~")

                        // SpannedString makes a fixed copy of the builder, and the dialog receives
                        // that copy.
                        val charSequence =
                            SpannedString(spannableStringBuilder)
                        DialogHelper.show(context, GoldWithDrawTipDialog(charSequence).setListener(object : GoldWithDrawTipDialog.Listener {
                            override fun getGold() {
                                // The fragment's get-gold type is set to 1 before the ad, while
                                // the alert path below sets it to 0. The fragment can therefore
                                // tell which route led to the reward. The group order and the
                                // codes below repeat the earn-button branch.
                                context.setGetGoldType(1)
                                when {
                                    SpTask.getTaskPro(-1) < SpTask.getTaskMax(-1) -> {//主动任务总数小于上限
                                        //播放激励广告
                                        AdManage.instance?.showRewardVideoAd(context.requireActivity(), object : RewardVideoAdCallBackImpls() {
                                            override fun onReward(bean: SwRewardBean) {
                                                SpUser.setUserCpm(bean.cpm)
                                                context.viewModel.addCash(bean, 9, false, -1)
                                            }
                                        })
                                    }
                                    SpTask.getTaskPro(0) < SpTask.getTaskMax(0) -> {//视频任务总数小于上限
                                        //播放激励广告
                                        AdManage.instance?.showRewardVideoAd(context.requireActivity(), object : RewardVideoAdCallBackImpls() {
                                            override fun onReward(bean: SwRewardBean) {
                                                SpUser.setUserCpm(bean.cpm)
                                                context.viewModel.addCash(bean, 6, false, -1)
                                            }
                                        })
                                    }
                                    SpTask.getTaskPro(1) < SpTask.getTaskMax(1) -> {//音频任务总数小于上限
                                        //播放激励广告
                                        AdManage.instance?.showRewardVideoAd(context.requireActivity(), object : RewardVideoAdCallBackImpls() {
                                            override fun onReward(bean: SwRewardBean) {
                                                SpUser.setUserCpm(bean.cpm)
                                                context.viewModel.addCash(bean, 7, false, -1)
                                            }
                                        })
                                    }
                                    else -> {
                                        // All three groups are full, so the tip dialog's get-gold
                                        // action only shows the limit toast.
                                        ToastUtil.showAtCenter("今日任务总数已达上限，请明日再来吧~")
                                    }
                                }
                            }
                        }


                        ))
                    } else if (SpGoldWithdraw.getGoldWithdraw() < 5) {
                        // Reached only when the balance covers the amount. If the count from
                        // SpGoldWithdraw is below 5, the fragment's alert opens instead of a
                        // withdrawal. For example, a count of 4 shows the alert and a count of 5
                        // reaches the asking dialog.
                        context.setGetGoldType(0)
                        context.showGoldWithdrawAlertDialog()

                    } else {
                        // The asking dialog receives the selected item's amount and id. Its three
                        // callbacks decide what follows: onFail opens the device-unusual dialog,
                        // onCheck opens the check dialog with the returned value, and onSuccess
                        // opens the return-gold dialog with the returned value.
                        DialogHelper.show(context, GoldWithdrawAskingDialog(list[0].amount, list[0].id).setListener(object : GoldWithdrawAskingDialog.Listener {
                            override fun onFail() {
                                //代表设备异常啦
                                DialogHelper.show(context, DeviceUnusualDialog().setListener(object : DeviceUnusualDialog.Listener {
                                    // From the device-unusual dialog the user can reach customer
                                    // service. The same forced non-null name and uid apply here.
                                    override fun onContactServer() {
                                        //链接客服聊天
                                        CustomerServerHelper(context.requireContext()).startServer(
                                            SpUser.getUserInfo().name!!,
                                            SpUser.getUserInfo().uid!!
                                        )
                                    }
                                }))
                            }

                            override fun onCheck(value: Int) {
                                // The value from the asking dialog is passed through unchanged to
                                // the check dialog.
                                DialogHelper.show(context, GoldWithdrawCheckDialog(value))
                            }

                            override fun onSuccess(value: Int) {
                                //提现成功也要进行急速返还金币到金币余额
                                DialogHelper.show(context, WithdrawSuccessReturnGoldDialog(value))
                            }

                        }))
                    }


                }

            }
            R.id.tv_red_packet__withdraw_rule_status -> {
                // Same label-as-state toggle as the gold rules, driven by the view registered as
                // tvRedPacketWithdrawRuleStatus.
                if (binding.tvRedPacketWithdrawRuleStatus.text == "展开") {
                    binding.llRedPacketWithdrawRule.visibility = View.VISIBLE
                    binding.tvRedPacketWithdrawRuleStatus.text = "收起"
                    binding.tvRedPacketWithdrawRuleStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.mipmap.ic_red_arrow_top, 0
                    )
                } else {
                    binding.llRedPacketWithdrawRule.visibility = View.GONE
                    binding.tvRedPacketWithdrawRuleStatus.text = "展开"
                    binding.tvRedPacketWithdrawRuleStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.mipmap.ic_red_arrow_bottom, 0
                    )
                }
            }
            R.id.tv_red_pack_withdraw -> {//提现红包
                // All selected items are copied, but every check below reads only index 0.
                val selects = context.redAdapter.data.filter {
                    it.select
                }
                val list = ArrayList<RedWithdrawListBean.Item>().apply {
                    addAll(selects)
                }

                // Empty means no selection. The list itself is never null.
                if (list.isNullOrEmpty()) {
                    ToastUtil.showAtCenter("请先选择提现金额")
                } else {
                    //自己封装额度计算不足提现的情况
                    when (list.get(0).money
                    ) {
                        "500", "800", "1000", "2000" -> {
                            // The fixed tiers are matched by their money string. If money is above
                            // the SpUser balance, a tip shows the shortfall passed through
                            // decFloor2. If not, only the finish-tasks toast appears, so these
                            // tiers never start a withdrawal from here.
                            if (list.get(0).money?.toFloat()!! > SpUser.getBalance()) {
                                //额度不足啦
                                val charSequence = getCharSequence(
                                    "提现需要%s元,您的余额不足，\n还差%s元,继续加油吧~",
                                    list[0].money.toString().setSpan(ForegroundColorSpan(context.resources.getColor(R.color.red_f84900))),
                                    (list[0].money?.toFloat()!! - SpUser.getBalance()).decFloor2().toString().setSpan(ForegroundColorSpan(context.resources.getColor(R.color.red_f84900))))

                                DialogHelper.show(context, RedPacketWithDrawTipDialog(charSequence))
                            } else {
                                ToastUtil.showAtCenter("请先完成提现任务")
                            }
                        }
                        "?" -> {
                            //填充：【首页刷20个短视频即可 获得明日提现红包】
                            var charSequence = getCharSequence(
                                "首页刷%s个短视频即可\n获得明日提现红包",
                                "20".setSpan(ForegroundColorSpan(context.resources.getColor(R.color.red_f84900))))

                            // The "?" item shows a fixed hint. The literal "20" is highlighted and
                            // no cached value is read.
                            DialogHelper.show(context, RedPacketWithDrawTipDialog(charSequence))
                        }
                        else -> {
                            // Any other money value is handled by the item's state. State 1 goes
                            // on to the count check, states 2, 3 and 5 show toasts, and any other
                            // state does nothing.
                            when (list.get(0).state) {
                                //这时候需要进行判断次数了
                                1 -> {
                                    // The threshold of 5 mirrors the gold path. A count of 5 or
                                    // more opens the asking dialog, and fewer opens the fragment's
                                    // red alert.
                                    if (SpRedWithdraw.getRedWithdraw() >= 5) {
                                        // money is forced non-null and parsed as a Double. A null
                                        // value or a non-numeric string throws here. The view
                                        // model is handed to the dialog.
                                        DialogHelper.show(context, RedWithdrawAskingDialog(context.viewModel, list[0].money?.toDouble()!!).setListener(object : RedWithdrawAskingDialog.Listener {
                                            override fun onFail() {
                                                //代表设备异常啦
                                                DialogHelper.show(context, DeviceUnusualDialog().setListener(object : DeviceUnusualDialog.Listener {
                                                    // Same customer-service route as the gold failure
                                                    // path.
                                                    override fun onContactServer() {
                                                        //链接客服聊天
                                                        CustomerServerHelper(context.requireContext()).startServer(
                                                            SpUser.getUserInfo().name!!,
                                                            SpUser.getUserInfo().uid!!
                                                        )
                                                    }
                                                }))
                                            }

                                            override fun onCheck() {
                                                // The red check dialog takes no value, unlike the
                                                // gold one.
                                                DialogHelper.show(context, RedWithdrawCheckDialog())
                                            }

                                            override fun onSuccess() {
                                            }

                                        }))
                                    } else {
                                        // Below 5 stored red withdrawals, the fragment's alert
                                        // replaces the withdrawal.
                                        context.showRedWithdrawAlertDialog()
                                    }
                                }
                                2 -> {
                                    // State 2 only reports the already-withdrawn message.
                                    ToastUtil.showAtCenter("已提现")
                                }
                                3 -> {
                                    // State 3 tells the user the item can be withdrawn tomorrow.
                                    ToastUtil.showAtCenter("明日可提现")
                                }
                                5 -> {
                                    // State 5 points the user to watching videos for a withdrawal
                                    // chance.
                                    ToastUtil.showAtCenter("快去看视频抽取提现机会吧")
                                }
                            }
                        }

                    }

                }
            }

            R.id.tv_red_packet_draw_record -> {//红包提现记录
                // Opens the withdrawal record with 0 for the red packet list, where the gold
                // record passes 1.
                WithdrawRecordActivity.start(context.requireActivity(),0)
            }
        }

    }
}
