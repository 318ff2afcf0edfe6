/*
 * Declares the cash tab's Retrofit endpoints. Each is a suspend POST that sends the user token as
 * a header and a map as the request body, and returns a CommonResult wrapper.
 */
package com.zaltenia.module.main.cash.fragment

import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.main.cash.bean.GoldExchangeResult
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean
import com.zaltenia.module.main.cash.bean.RedWithdrawListBean
import com.zaltenia.module.record.withdraw.WithdrawRecordBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CashService {
    /**
     * CashViewModel calls this with an empty map; the same holds for the red list and the check
     * count.
     */
    @POST(HttpConstant.GET_WITHDRAW_ALL_LIST)
    suspend fun goldList(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<GoldWithdrawListBean>

    @POST(HttpConstant.URL_GET_DAILY_WITHDRAW_ALL_INFO)
    suspend fun redList(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<RedWithdrawListBean>

    /**
     * Both exchanges answer GoldExchangeResult. CashViewModel reads gold from this one and balance
     * from the red-packet one.
     */
    @POST(HttpConstant.URL_GOLD_EXCHANGE)
    suspend fun goldExchange(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<GoldExchangeResult>

    @POST(HttpConstant.URL_WITHDRAW)
    suspend fun redExchange(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<GoldExchangeResult>

    /**
     * Answers the count of today's reward-ad views that CashViewModel stores in SpGoldWithdraw.
     */
    @POST(HttpConstant.GOLD_CHECK_COUNT)
    suspend fun goldCheckCount(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<Int>

    @POST(HttpConstant.URL_GET_WITHDRAW_RECORD)
    suspend fun records(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<WithdrawRecordBean>
}
