/*
 * Retrofit endpoints for the splash flow: login posts user fields as a string map, and showAd
 * posts parameters and returns the ad-open settings.
 */
package com.zaltenia.module.splash

import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.http.bean.DataResult
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.OpenAdBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {
    @POST(HttpConstant.LOGIN)
    suspend fun login(@Body hashMap: HashMap<String?, String?>): CommonResult<UserInfoEntity?>

    @POST(HttpConstant.SHOW_AD)
    suspend fun showAd(@Body hashMap: HashMap<String, Any?>): DataResult<OpenAdBean?>
}
