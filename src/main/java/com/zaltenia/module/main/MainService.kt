/*
 * Retrofit endpoints of the home screen; each call is a suspend POST with the user's token header
 * and a Gson-serialized map body, wrapped in CommonResult.
 */
package com.zaltenia.module.main

import com.sw.basiclib.advertisement.cache.InitConfigBean
import com.sw.basiclib.cache.user.UserInfoEntity
import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.bean.CommonResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MainService {
    /**
     * MainViewModel posts an empty map here.
     */
    @POST(HttpConstant.URL_GET_WATERFALL_FLOW_GROUP)
    suspend fun getWaterfallFlowGroup(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<InitConfigBean>

    /** The sharer the code belongs to. */
    @POST(HttpConstant.GET_SHARE_CORD_INFO)
    suspend fun getShareCodeInfo(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<UserInfoEntity>
}
