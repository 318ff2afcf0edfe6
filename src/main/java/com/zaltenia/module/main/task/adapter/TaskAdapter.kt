package com.zaltenia.module.main.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaltenia.module.main.task.bean.DailyTaskBean
import sw.app.R
import sw.app.databinding.ItemTaskBinding

class TaskAdapter : BaseQuickAdapter<DailyTaskBean.Task, BaseDataBindingHolder<ItemTaskBinding>>(R.layout.item_task) {

    override fun convert(holder: BaseDataBindingHolder<ItemTaskBinding>, item: DailyTaskBean.Task) {
        holder.dataBinding?.let {
            it.tvTitle.text = "${item.title}（${item.process}/${item.count}）"
            it.tvReward.text = "+${item.reward}元宝"
            val done = item.process >= item.count
            it.tvStatus.text = if (done) "已完成" else item.tip_undone
            it.tvStatus.setBackgroundResource(if (done) R.mipmap.bg_task_cant_do else R.mipmap.bg_task_go_do)
        }
    }
}
