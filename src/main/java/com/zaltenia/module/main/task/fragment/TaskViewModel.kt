/*
 * Holds the task tab's server calls and publishes their answers as LiveData, running each call
 * inside BaseViewModel.request with the token from SpUser. Signing and crediting both post
 * MainViewEvent on success. Crediting reuses requestAddCash, so keepTotals has already stored the
 * user's totals before this class sees the answer.
 */
package com.zaltenia.module.main.task.fragment

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.MainViewEvent
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.module.main.product.bean.AddDiamondBean
import com.zaltenia.module.main.task.TaskService
import com.zaltenia.module.main.task.requestAddCash
import com.zaltenia.module.main.task.bean.DailyTaskBean
import com.zaltenia.module.main.video.bean.AddCashResult
import com.zaltenia.module.main.video.bean.SignInfoBean
import com.zaltenia.module.main.video.bean.SignResultBean

class TaskViewModel : BaseViewModel() {
    /** The sign info and whether it was asked by a tap. */
    val getSignInfoResult = MutableLiveData<Pair<SignInfoBean?, Boolean?>>()
    val signResult = MutableLiveData<SignResultBean?>()
    /** The answer, whether it was a doubling and the gold sent. */
    val addCashResult = MutableLiveData<Triple<AddCashResult?, Boolean?, Int?>>()
    val dailyTaskInfoResult = MutableLiveData<DailyTaskBean?>()
    val addDiamondResult = MutableLiveData<AddDiamondBean?>()

    private val service get() = RetrofitUtils.getService(TaskService::class.java)

    fun getSignInfo(show: Boolean) = request {
        val r = service.getSignInfo(SpUser.getToken(), hashMapOf())
        if (r.isSuccess()) getSignInfoResult.value = Pair(r.data, show)
    }

    fun sign(bean: SwRewardBean) = request {
        val r = service.sign(SpUser.getToken(), hashMapOf("cpm" to bean.cpm, "showId" to bean.showId, "adn" to bean.adn))
        if (r.isSuccess()) {
            // The signed gold is added to the local total rather than replacing it with a total
            // from the answer, and a missing gold adds 0. For example, 100 held plus 20 signed
            // stores 120.
            SpUser.setGold(SpUser.getGold() + (r.data?.gold ?: 0))
            EventBusHelper.post(MainViewEvent())
            signResult.value = r.data
        } else {
            ToastUtil.showAtCenter(r.msg ?: "")
        }
    }

    fun addCash(bean: SwRewardBean, type: Int, isDouble: Boolean, gold: Int) = request {
        val r = requestAddCash(bean, type, isDouble, gold)
        val data = r.data
        // A failure, or an answer without data, publishes nothing and shows no toast, unlike sign.
        if (!r.isSuccess() || data == null) return@request
        EventBusHelper.post(MainViewEvent())
        // isDouble and gold are passed along so the observer can tell a doubling from a first
        // credit.
        addCashResult.value = Triple(data, isDouble, gold)
    }

    fun getDailyTaskInfo() = request {
        val r = service.getDailyTask(SpUser.getToken(), hashMapOf())
        if (r.isSuccess()) dailyTaskInfoResult.value = r.data
    }
}
