/*
 * Connects a task fragment's screen to three view-model results and turns each one into stored
 * values, list updates and dialogs. The daily task result merges record progress into tasks, saves
 * each task's max and progress, copies the first task into the fragment's firstTask, then gives
 * the remaining list to the adapter and calls recommendTask. The add-cash result posts a
 * withdraw-check event, then branches on the reward type to show a toast, a plain gold dialog, or
 * a double dialog that can start a rewarded video. The diamond result saves today's count and
 * shows a diamond dialog.
 */
package com.zaltenia.module.main.task.helper

import com.zaltenia.advertisement.AdManage
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.GetGoldWithdrawCheckCountEvent
import com.zaltenia.event.MainViewEvent
import com.zaltenia.module.main.product.dialog.GetDiamondRewardDialog
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.module.main.task.dialog.GoldRewardDoubleDialog
import com.zaltenia.module.main.task.fragment.TaskFragment
import com.zaltenia.utils.DialogHelper
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import sw.app.databinding.FragmentTaskBinding

class TaskViewModelHelper(var context: TaskFragment, var binding: FragmentTaskBinding) {
    init {
        // All observers are registered in init, so building the helper wires them at once; the
        // fragment is the lifecycle owner, and viewModel must already exist when the helper is
        // constructed.
        context.viewModel.dailyTaskInfoResult.observe(context) { it ->
            it?.run {
                if (record != null) {
                    // Each record's process is copied onto the task with the same id; with records
                    // for ids 3 and 5, only those two tasks change and the rest keep their own
                    // process.
                    record?.forEach { record ->
                        tasks!!.forEach { task ->
                            if (record.task_id == task.id) {
                                task.process = record.process
                            }
                        }
                    }
                }

                // Max count and progress are saved for every task, including the first, before it
                // is taken out of the list. An empty list has no first task and changes nothing.
                if (!tasks.isNullOrEmpty()) {
                    tasks!!.forEach { task ->
                        SpTask.setTaskMax(task.id!!, task.count)
                        SpTask.setTaskPro(task.id!!, task.process)
                    }

                    // The first task is shown separately and removed from the list
                    context.firstTask.id = tasks?.get(0)?.id!!
                    context.firstTask.title = tasks?.get(0)?.title!!
                    context.firstTask.reward = tasks?.get(0)?.reward!!
                    context.firstTask.count = tasks?.get(0)?.count!!
                    context.firstTask.type = tasks?.get(0)?.type!!
                    context.firstTask.tip_undone = tasks?.get(0)?.tip_undone!!
                    context.firstTask.intent = tasks?.get(0)?.intent!!
                    context.firstTask.give = tasks?.get(0)?.give!!
                    context.firstTask.interval = tasks?.get(0)?.interval!!
                    context.firstTask.process = tasks?.get(0)?.process!!
                    // Index 0 is removed only after its fields are copied, so the adapter list
                    // starts at the second task; a one-task list leaves the adapter empty.
                    tasks?.apply {
                        removeAt(0)
                    }
                    // The adapter gets the same list object that was just changed, and
                    // recommendTask runs only after both firstTask and the list are updated.
                    context.adapter.setNewInstance(tasks)
                    context.recommendTask()
                }
            }
        }

        // first holds the reward data, second chooses the plain dialog when true, and third is
        // cast to Int only for the plain dialog.
        context.viewModel.addCashResult.observe(context) { result ->
            result.first?.run {
                //eventbus
                EventBusHelper.post(GetGoldWithdrawCheckCountEvent())

                // Types 6, 7 and 9 share the gold check and differ only in the video callback
                // class and 9's empty plain-dialog listener; 8 only posts MainViewEvent, 10 skips
                // the gold check, and any other type gets just the earlier event.
                when (type) {
                    6, 7 -> {
                        // A getGold below 1, such as 0, ends in a centered toast and no dialog.
                        if (result.first?.getGold!! < 1) {
                            ToastUtil.showAtCenter("元宝被瓜分完啦，下次早点来哦")
                        } else {
                            if (result.second as Boolean) {
                                DialogHelper.show(context, GoldRewardDialog(result.first?.getGold!!, result.first?.getRewardGold!!, (result.third as Int)))
                            } else {
                                DialogHelper.show(
                                    context,
                                    GoldRewardDoubleDialog(result.first?.getGold!!, result.first?.getRewardGold!!, result.first?.type!!, true)
                                        .setListener(object : GoldRewardDoubleDialog.Listener {
                                            override fun dismiss() {

                                            }

                                            // The dialog's type and gold go with this helper into
                                            // DoubleVideoAdCallBack; if AdManage.getInstance()
                                            // returns null, no ad is shown.
                                            override fun onDouble(type: Int, gold: Int) {
                                                //激励视频
                                                AdManage.getInstance()?.showRewardVideoAd(context.requireActivity(), DoubleVideoAdCallBack(this@TaskViewModelHelper, type, gold))
                                            }
                                        })
                                )
                            }
                        }
                    }

                    9 -> {
                        if (result.first?.getGold!! < 1) {
                            ToastUtil.showAtCenter("元宝被瓜分完啦，下次早点来哦")
                        } else {
                            if (result.second as Boolean) {
                                DialogHelper.show(context, GoldRewardDialog(result.first?.getGold!!, result.first?.getRewardGold!!, (result.third as Int)).setListener(object : GoldRewardDialog.Listener {
                                    override fun dismiss() {

                                    }
                                }))
                            } else {
                                DialogHelper.show(
                                    context,
                                    GoldRewardDoubleDialog(result.first?.getGold!!, result.first?.getRewardGold!!, result.first?.type!!, true)
                                        .setListener(object : GoldRewardDoubleDialog.Listener {
                                            override fun dismiss() {

                                            }

                                            // Same flow as types 6 and 7, but
                                            // DoubleVideoAdCallBackSecond receives the result.
                                            override fun onDouble(type: Int, gold: Int) {
                                                //激励视频
                                                AdManage.getInstance()?.showRewardVideoAd(context.requireActivity(), DoubleVideoAdCallBackSecond(this@TaskViewModelHelper, type, gold))
                                            }
                                        })
                                )
                            }
                        }
                    }

                    // Type 8 shows no dialog and reads no gold value.
                    8 -> EventBusHelper.post(MainViewEvent())

                    10 -> {
                        DialogHelper.show(context, GoldRewardDialog(result.first?.getGold!!, result.first?.getRewardGold!!, (result.third as Int)))
                    }
                }
            }
        }

        context.viewModel.addDiamondResult.observe(context) { it ->
            it?.apply {
                // todayCount is saved before the dialog opens, so the stored count changes even if
                // the dialog is never seen.
                SpUser.setDiamondVideoTime(it.todayCount)
                DialogHelper.show(context, GetDiamondRewardDialog(it.getIntegral).setListener(object : GetDiamondRewardDialog.Listener {
                    override fun onDismiss() {

                    }
                }))
            }
        }
    }
}
