package com.zaltenia.module.main.task

import com.zaltenia.constant.HttpConstant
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
