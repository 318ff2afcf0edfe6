/*
 * Renders one daily task row: the title with its progress, the gold reward and a status button.
 */
package com.zaltenia.module.main.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltenia.module.main.task.bean.DailyTaskBean
import sw.app.R

/** Plain holders: the sign header the fragment adds is not a binding layout. */
class TaskAdapter : BaseQuickAdapter<DailyTaskBean.Task, BaseViewHolder>(R.layout.item_task) {

    override fun convert(holder: BaseViewHolder, item: DailyTaskBean.Task) {
        // A task counts as done once its progress reaches the daily count, for example 5/5 or 6/5.
        // A count of 0 makes every task done.
        val done = item.process >= item.count
        holder.setText(R.id.tv_title, "${item.title}（${item.process}/${item.count}）")
            .setText(R.id.tv_reward, "+${item.reward}元宝")
            .setText(R.id.tv_status, if (done) "已完成" else item.tip_undone)
            .setBackgroundResource(R.id.tv_status, if (done) R.mipmap.bg_task_cant_do else R.mipmap.bg_task_go_do)
    }
}
