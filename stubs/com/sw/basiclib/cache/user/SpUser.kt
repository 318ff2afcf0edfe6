// Stand-in for the maker's basic library (not served): the user cache.
package com.sw.basiclib.cache.user

import com.google.gson.Gson
import com.sw.basiclib.utils.SwApp

object SpUser {
    private val sp get() = SwApp.sp("sw_user")

    private fun int(key: String) = sp.getInt(key, 0)

    private fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    private fun put(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun checkLogin() = getToken().isNotEmpty()

    fun getToken(): String = sp.getString("token", "")!!

    fun setToken(token: String) = put("token", token)

    fun getUserInfo(): UserInfoEntity =
        sp.getString("user", null)?.let { Gson().fromJson(it, UserInfoEntity::class.java) } ?: UserInfoEntity()

    fun setUserInfo(entity: UserInfoEntity) = put("user", Gson().toJson(entity))

    fun getGold() = int("gold")

    fun setGold(gold: Int) = put("gold", gold)

    fun getBalance() = sp.getFloat("balance", 0f)

    fun setBalance(balance: Float) = sp.edit().putFloat("balance", balance).apply()

    fun getScore() = int("score")

    fun setScore(score: Int) = put("score", score)

    fun getDiamondVideoTime() = int("diamond_video_time")

    fun setDiamondVideoTime(time: Int) = put("diamond_video_time", time)

    fun getUserCpm() = sp.getString("cpm", null)?.toDouble() ?: 0.0

    fun setUserCpm(cpm: Double) = put("cpm", cpm.toString())

    fun getTodayCount() = int("today_count")

    fun setTodayCount(count: Int) = put("today_count", count)

    fun getVideoCount() = int("video_count")

    fun setVideoCount(count: Int) = put("video_count", count)

    fun getWheelCount() = int("wheel_count")

    fun setWheelCount(count: Int) = put("wheel_count", count)

    fun setLoginDay500(bean: Any) = put("login_day_500", Gson().toJson(bean))

    fun setLoginDay800(bean: Any) = put("login_day_800", Gson().toJson(bean))

    fun setLoginDay1000(bean: Any) = put("login_day_1000", Gson().toJson(bean))

    fun setLoginDay2000(bean: Any) = put("login_day_2000", Gson().toJson(bean))

    fun getLoginDay(count: Int): String? = sp.getString("login_day_$count", null)
}
