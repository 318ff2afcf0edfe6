/*
 * Home screen requests: each runs through BaseViewModel.request, so failures are only logged, and
 * a result is stored or published only when the server reports success with data.
 */
package com.zaltenia.module.main

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.MainViewEvent
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.module.main.task.requestAddCash
import com.zaltenia.module.main.video.bean.AddCashResult

class MainViewModel : BaseViewModel() {
    val getShareCodeInfoResult = MutableLiveData<UserInfoEntity?>()
    /** The answer, whether it was a doubling and the gold sent. */
    val addCashResult = MutableLiveData<Triple<AddCashResult?, Boolean?, Int?>>()

    /**
     * A getter, so each request asks RetrofitUtils again and a changed base URL takes effect.
     */
    private val service get() = RetrofitUtils.getService(MainService::class.java)

    /** The reward-ad group, kept in SpInitConfig for AdManage. */
    fun getWaterfallFlowGroup() = request {
        val r = service.getWaterfallFlowGroup(SpUser.getToken(), hashMapOf())
        if (r.isSuccess()) r.data?.let { SpInitConfig.setInitConfig(it) }
    }

    fun getShareCodeInfo(code: String) = request {
        val r = service.getShareCodeInfo(SpUser.getToken(), hashMapOf("shareCode" to code))
        // On failure the LiveData keeps its previous value, so observers see nothing.
        if (r.isSuccess()) getShareCodeInfoResult.value = r.data
    }

    fun addCash(bean: SwRewardBean, type: Int, isDouble: Boolean, gold: Int) = request {
        val r = requestAddCash(bean, type, isDouble, gold)
        val data = r.data
        if (!r.isSuccess() || data == null) return@request
        // Setting value directly works because viewModelScope's dispatcher is the main thread;
        // MainViewEvent is posted first, then the Triple.
        EventBusHelper.post(MainViewEvent())
        addCashResult.value = Triple(data, isDouble, gold)
    }
}
