/*
 * Retrofit interface for the video tab's calls, used by VideoTopViewModel. Every call is a
 * suspending POST that carries the user's token in the token header and returns a CommonResult.
 * The caller must check that result for success before reading data. Only getValidLoginDay sends a
 * body, a map such as count to 500. The daily red packet and the wheel both answer with an
 * AddCashResult.
 */
package com.zaltenia.module.main.video.fragment

import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean
import com.zaltenia.module.main.video.bean.AddCashResult
import com.zaltenia.module.main.video.bean.BoxInfo
import com.zaltenia.module.main.video.bean.HeadImgsBean
import com.zaltenia.module.main.video.bean.RedInfo
import com.zaltenia.module.main.video.bean.ValidLoginDay
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VideoService {
    @POST(HttpConstant.GET_WITHDRAW_ALL_LIST)
    suspend fun getGoldWithdrawalList(@Header("token") token: String): CommonResult<GoldWithdrawListBean>

    @POST(HttpConstant.GET_DAILY_BOX_COUNT)
    suspend fun getBoxInfo(@Header("token") token: String): CommonResult<BoxInfo>

    @POST(HttpConstant.URL_GET_HEAD_IMG)
    suspend fun getHeadImgs(@Header("token") token: String): CommonResult<HeadImgsBean>

    @POST(HttpConstant.GET_RED_INFO)
    suspend fun getRedInfo(@Header("token") token: String): CommonResult<RedInfo>

    /**
     * The count in the body picks which login-day packet is asked about: 500, 800, 1000 or 2000 in
     * loadTab.
     */
    @POST(HttpConstant.URL_GET_VALID_LOGIN_DAY)
    suspend fun getValidLoginDay(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<ValidLoginDay>

    @POST(HttpConstant.CHECK_DAILY_RED_INFO)
    suspend fun checkDailyRedInfo(@Header("token") token: String): CommonResult<Boolean>

    @POST(HttpConstant.GET_DAILY_RED_INFO)
    suspend fun getDailyRedInfo(@Header("token") token: String): CommonResult<AddCashResult>

    @POST(HttpConstant.URL_COMMIT_TURNTABLE_INFO)
    suspend fun lottery(@Header("token") token: String): CommonResult<AddCashResult>
}
