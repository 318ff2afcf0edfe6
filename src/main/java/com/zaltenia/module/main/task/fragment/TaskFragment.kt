/*
 * Drives the task tab: a sign-in header, a RecyclerView of daily tasks, the user's balances and a
 * progress panel toward a withdrawal threshold. Balances come from SpUser, and daily task data is
 * requested through the view model; TaskViewModelHelper and TaskListenerHelper wire up the
 * remaining results and clicks. Sign-in runs from getSignInfo through a SignDialog and a rewarded
 * video to viewModel.sign, whose result opens a double-reward dialog and marks the button signed.
 * EventBus events refresh balances, reload tasks or redraw the threshold panel. initView reads
 * adapter, so initData, which assigns it, has to have run first.
 */
package com.zaltenia.module.main.task.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaltenia.base.StatusBarHelper
import com.zaltenia.base.mvvm.BaseMvvmFragment
import com.zaltenia.cache.SpGuide
import com.zaltenia.event.CashListEvent
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.GetGoldWithdrawCheckCountEvent
import com.zaltenia.event.MainViewEvent
import com.zaltenia.event.ResetTaskEvent
import com.zaltenia.extensions.dec2Str
import com.zaltenia.extensions.getCharSequence
import com.zaltenia.extensions.setSpan
import com.zaltenia.module.main.cash.cache.SpGoldList
import com.zaltenia.module.main.task.adapter.TaskAdapter
import com.zaltenia.module.main.task.bean.DailyTaskBean
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDoubleDialog
import com.zaltenia.module.main.task.helper.TaskListenerHelper
import com.zaltenia.module.main.task.helper.TaskViewModelHelper
import com.zaltenia.module.main.video.bean.SignInfoBean
import com.zaltenia.module.main.video.dialog.SignDialog
import com.zaltenia.module.main.video.helper.VideoHelper
import com.zaltenia.advertisement.AdManage
import com.zaltenia.utils.DialogHelper
import com.zaltenia.widget.OnFastClickListener
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sw.app.R
import sw.app.databinding.FragmentTaskBinding

class TaskFragment : BaseMvvmFragment<FragmentTaskBinding, TaskViewModel>() {

    /**
     * Inflated once in initView and added as the adapter's header; tvSign and the subtitle are
     * looked up inside it.
     */
    private var headView: View? = null

    /**
     * 签到按钮
     */
    private var tvSign: TextView? = null

    override fun getLayout(): Int {
        return R.layout.fragment_task
    }

    override fun initIntentData() {

    }

    /**
     * Makes the automatic sign-info request in initResume fire at most once per fragment instance.
     * A resume before SpGuide.getGuide() is true leaves it false, so a later resume can still send
     * the request.
     */
    private var signFirst: Boolean = false

    override fun initResume() {
        if (SpGuide.getGuide() && !signFirst) {
            viewModel.getSignInfo(false)
            signFirst = true
        }
    }

    override fun useEventBus(): Boolean = true

    override fun initData() {
        adapter = TaskAdapter()
    }

    override fun initView() {
        StatusBarHelper.initGradientViewGroup(requireActivity(), binding.flPadding)
        binding.rvTask.layoutManager = LinearLayoutManager(context)
        binding.rvTask.adapter = adapter
        // The red balance goes through dec2Str and gets a currency suffix, while gold is shown as
        // a raw integer; initMainView writes these same two values again.
        binding.layoutTop.tvRedBalance.text = "${dec2Str(SpUser.getBalance())}元"
        binding.layoutTop.tvGoldBalance.text = SpUser.getGold().toString()

        initMainView()

        headView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_task_sign, null, false)
        tvSign = headView?.findViewById(R.id.tv_sign)
        val subTitle: TextView? = headView?.findViewById(R.id.tv_task_sign_sub_title)

        // The click always requests sign info with true, which makes the observer show the sign
        // dialog whether or not today is already signed.
        tvSign?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                viewModel.getSignInfo(true)
            }

        })
        // The %s placeholder in the template is filled with a phrase coloured by a red
        // ForegroundColorSpan.
        subTitle?.text = "%s等你领".getCharSequence(
            "巨额元宝".setSpan(ForegroundColorSpan(resources.getColor(R.color.red_f84900)))
        )
        // Child clicks on tv_status are registered before the header is added; headView cannot be
        // null here because it was inflated a few lines above.
        adapter.addChildClickViewIds(R.id.tv_status)
        adapter.addHeaderView(headView!!)
    }

    override fun initListener() {
        TaskListenerHelper(this, binding)
    }

    override fun initResponseListener() {
        super.initResponseListener()

        TaskViewModelHelper(this, binding)

        // A null first value does nothing. Otherwise second, cast to Boolean, picks the branch.
        // When true, the dialog is always shown, and the button is also marked signed if todaySign
        // is set. When false, the dialog appears only if today is unsigned; otherwise only the
        // button is marked.
        viewModel.getSignInfoResult.observe(this, Observer {
            if (it.first != null) {
                if (it.second as Boolean) {
                    DialogHelper.show(
                        this,
                        SignDialog(it.first as SignInfoBean).setListener(object :
                            SignDialog.Listener {
                            override fun onConfirm() {
                                // Confirming plays a rewarded video. Only the onReward callback
                                // stores the CPM and calls viewModel.sign with the reward bean, so
                                // a video that gives no reward signs nothing. Closing the dialog
                                // does nothing.
                                AdManage.instance?.showRewardVideoAd(requireActivity(), object : RewardVideoAdCallBackImpls() {
                                    override fun onReward(swRewardBean: SwRewardBean) {
                                        SpUser.setUserCpm(swRewardBean.cpm)
                                        viewModel.sign(swRewardBean)
                                    }
                                })
                            }

                            override fun onClose() {
                            }

                        })
                    )

                    if (it.first?.todaySign!!) {
                        tvSign?.text = "已签到"
                        tvSign?.setBackgroundResource(R.mipmap.bg_task_cant_do)
                    }
                } else {
                    if (!it.first?.todaySign!!) {
                        DialogHelper.show(
                            this,
                            SignDialog(it.first as SignInfoBean).setListener(object :
                                SignDialog.Listener {
                                override fun onConfirm() {
                                    AdManage.instance?.showRewardVideoAd(requireActivity(), object : RewardVideoAdCallBackImpls() {
                                        override fun onReward(swRewardBean: SwRewardBean) {
                                            SpUser.setUserCpm(swRewardBean.cpm)
                                            viewModel.sign(swRewardBean)
                                        }
                                    })
                                }

                                override fun onClose() {
                                }

                            })
                        )
                    } else {
                        tvSign?.text = "已签到"
                        tvSign?.setBackgroundResource(R.mipmap.bg_task_cant_do)
                    }

                }
            }
        })

        // On a non-null sign result, a withdraw-check event is posted and the double-reward dialog
        // opens with the gold earned. Choosing double plays another rewarded video. On reward, it
        // posts the event again and calls addCash with the type and gold that the dialog passes
        // back.
        viewModel.signResult.observe(this, Observer {
            it?.let {
                EventBusHelper.post(GetGoldWithdrawCheckCountEvent())
                DialogHelper.show(this,
                    GoldRewardDoubleDialog(it.getGold, 0, 10, true)
                        .setListener(object : GoldRewardDoubleDialog.Listener {
                            override fun onDouble(type: Int, gold: Int) {
                                AdManage.instance?.showRewardVideoAd(requireActivity(), object : RewardVideoAdCallBackImpls() {
                                    override fun onReward(swRewardBean: SwRewardBean) {
                                        SpUser.setUserCpm(swRewardBean.cpm)
                                        EventBusHelper.post(GetGoldWithdrawCheckCountEvent())
                                        viewModel.addCash(swRewardBean, type, true, gold)
                                    }
                                })
                            }

                            override fun dismiss() {

                            }

                        })
                )
                // The button is marked signed as soon as the result arrives, without waiting for
                // the double dialog to close.
                tvSign?.text = "已签到"
                tvSign?.setBackgroundResource(R.mipmap.bg_task_cant_do)
            }
        })
    }

    /**
     * 主界面数据
     */
    private fun initMainView() {
        // Runs from initView and on every MainViewEvent. Balances are always refreshed, but daily
        // tasks are requested only for a logged-in user.
        binding.layoutTop.tvRedBalance.text = "${dec2Str(SpUser.getBalance())}元"
        binding.layoutTop.tvGoldBalance.text = SpUser.getGold().toString()

        if (SpUser.checkLogin()) {
            viewModel.getDailyTaskInfo()
        }

    }

    /****************************************************
     *                      视图界面                     *
     ****************************************************/
    lateinit var adapter: TaskAdapter

    val firstTask: DailyTaskBean.Task = DailyTaskBean.Task()

    /**
     * Delivered on the main thread, so initMainView can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNumberViewEvent(event: MainViewEvent) {
        initMainView()
    }

    /**
     * 推荐任务
     */
    fun recommendTask() {

        // With no cached item time from SpGoldList, the panel is left as it was, with nothing
        // reset.
        if (SpGoldList.getItemTime() == null) {
            return
        }

        val limit = getLimit()

        // Bar range is the threshold and fill is current gold; e.g. limit 5000 with 1200 gold
        // fills about 24%.
        binding.proTopTask.max = limit
        binding.proTopTask.progress = SpUser.getGold()

        // Reached when gold equals or exceeds the threshold, e.g. 5000/5000 or 5600/5000.
        if (SpUser.getGold() >= limit) {
            binding.tvCoinHint.text = SpannableStringBuilder().apply {
                val redspan = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                // Start is captured before each append, so each span covers exactly the appended
                // text. Here that is the gold count and the slash, while the limit stays
                // uncoloured.
                var start = length
                append(SpUser.getGold().toString() + "/")
                setSpan(redspan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                append(limit.toString())
            }.let {
                // SpannedString copies the builder into an immutable text before it is assigned.
                SpannedString(it)
            }
            binding.tvBtnTop.text = "可提现"
            binding.tvBalanceHint.text = SpannableStringBuilder().apply {
                append("可以提现")
                val start = length
                val redspan = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                // The withdrawable amount comes from VideoHelper.goldMoney, not from getNowMoney,
                // and is made red, bold and 1.2 times larger.
                append(VideoHelper.goldMoney.toString())
                setSpan(redspan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.2f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val redspan2 = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                var start2 = length
                append("元")
                setSpan(redspan2, start2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("啦")
            }.let {
                SpannedString(it)
            }

            binding.tvBtnTop.setBackgroundResource(R.mipmap.bg_task_get_reward)
            binding.tvBtnTop.setTextColor(Color.WHITE)
        } else {
            // Below the threshold, the coin hint is built the same way, but the balance hint shows
            // the tier amount and the remaining gold.
            binding.tvCoinHint.text = SpannableStringBuilder().apply {
                val redspan = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                var start = length
                append(SpUser.getGold().toString() + "/")
                setSpan(redspan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                append(limit.toString())
            }.let {
                SpannedString(it)
            }

            binding.tvBalanceHint.text = SpannableStringBuilder().apply {
                append("离提现")
                var start = length
                val redspan = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                // getNowMoney and getLimit pick the same list entry, so the amount and the
                // threshold shown belong to one tier.
                append("${getNowMoney()}")
                setSpan(redspan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.2f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val redspan2 = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                var start2 = length
                append("元")
                setSpan(redspan2, start2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                append("仅差")
                start = length
                val redspan3 = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                // Remaining gold is limit minus current gold; e.g. 5000 - 1200 shows 1800. This
                // branch only runs when gold is below the limit, so the result is always positive.
                append("${limit - SpUser.getGold()}")
                setSpan(redspan3, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.2f), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val redspan5 = ForegroundColorSpan(requireActivity().resources.getColor(R.color.red_f84900))
                var start5 = length
                append("元宝")
                setSpan(redspan5, start5, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let {
                SpannedString(it)
            }

            // Tasks keyed -1, 0 and 1 are checked. If any has progress below its max, the button
            // invites a video. Only when all three are full does it switch to the grey
            // come-back-tomorrow state.
            if (SpTask.getTaskPro(-1) < SpTask.getTaskMax(-1)
                || SpTask.getTaskPro(0) < SpTask.getTaskMax(0)
                || SpTask.getTaskPro(1) < SpTask.getTaskMax(1)
            ) {
                binding.tvBtnTop.text = "看视频领元宝"
                binding.tvBtnTop.setBackgroundResource(R.mipmap.bg_task_go_do)
                binding.tvBtnTop.setTextColor(Color.WHITE)
            } else {
                binding.tvBtnTop.text = "明天继续"
                binding.tvBtnTop.setBackgroundResource(R.mipmap.bg_task_cant_do)
                binding.tvBtnTop.setTextColor(resources.getColor(R.color.gray_333333))
            }
        }
    }

    /**
     * 获取阈值
     */
    fun getLimit(): Int {
        // Takes the first list entry whose frequency is above zero and scales its amount by 10000,
        // truncating to Int; e.g. amount 0.5 gives 5000. With no cached item time, or no entry
        // with frequency above zero, the result is 3000.
        if (SpGoldList.getItemTime() != null) {
            SpGoldList.getItemTime()?.list!!.forEach {
                if (it.frequency > 0) {
                    return (10000 * it.amount).toInt()
                }
            }
        }

        return 3000
    }

    /**
     * 获取当前档位的提现金额
     */
    fun getNowMoney(): Double {
        // Uses the same selection as getLimit but returns the amount itself, falling back to 0.3
        // in the same cases.
        if (SpGoldList.getItemTime() != null) {
            SpGoldList.getItemTime()?.list!!.forEach {
                if (it.frequency > 0) {
                    return it.amount
                }
            }
        }

        return 0.3
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetTaskEvent(event: ResetTaskEvent) {
        // Reloads daily tasks directly, without the login check that initMainView applies.
        viewModel.getDailyTaskInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCashListEvent(event: CashListEvent) {
        // Every CashListEvent rebuilds the whole threshold panel from the current cache and gold.
        recommendTask()
    }

}
