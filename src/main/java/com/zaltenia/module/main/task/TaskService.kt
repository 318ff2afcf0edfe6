/*
 * Declares the task tab's Retrofit endpoints and the shared reward-crediting call built on
 * addCash. requestAddCash sends the ad's cpm, showId and adn together with the caller's type,
 * doubling flag and gold. It passes the answer to keepTotals before returning it, so SpUser
 * already holds the new totals by the time any caller sees the result.
 */
package com.zaltenia.module.main.task

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.main.task.bean.DailyTaskBean
import com.zaltenia.module.main.video.bean.AddCashResult
import com.zaltenia.module.main.video.bean.SignInfoBean
import com.zaltenia.module.main.video.bean.SignResultBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TaskService {
    @POST(HttpConstant.GET_SIGN_INFO)
    suspend fun getSignInfo(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<SignInfoBean>

    @POST(HttpConstant.SIGN)
    suspend fun sign(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<SignResultBean>

    @POST(HttpConstant.URL_ADD_CASH)
    suspend fun addCash(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<AddCashResult>

    @POST(HttpConstant.URL_GET_DAILY_TASK)
    suspend fun getDailyTask(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<DailyTaskBean>
}

/** addCash for a reward ad (every tab credits through it); the user's totals it answers are kept. */
suspend fun requestAddCash(bean: SwRewardBean, type: Int, isDouble: Boolean, gold: Int): CommonResult<AddCashResult> =
    RetrofitUtils.getService(TaskService::class.java).addCash(SpUser.getToken(), hashMapOf("type" to type,
        "isDouble" to isDouble, "gold" to gold, "cpm" to bean.cpm, "showId" to bean.showId, "adn" to bean.adn))
        .also(::keepTotals)

/** Stores in SpUser the user's totals that a successful answer carries. */
fun keepTotals(r: CommonResult<AddCashResult>) {
    // A failed answer changes nothing, even if it carries data.
    if (!r.isSuccess()) return
    r.data?.run {
        // Each total is stored only when present, and a missing one keeps the old value. The
        // balance is converted to Float for SpUser.
        gold?.let(SpUser::setGold)
        balance?.let { SpUser.setBalance(it.toFloat()) }
        score?.let(SpUser::setScore)
    }
}
