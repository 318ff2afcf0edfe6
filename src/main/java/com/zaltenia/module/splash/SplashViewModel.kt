/*
 * Runs the two startup requests: fetching the opening-ad config for this channel, and logging the
 * stored platform user in again. Both wrap the call in runCatching, so a thrown error becomes null
 * instead of escaping. Both always post a result, so the splash flow can continue either way.
 */
package com.zaltenia.module.splash

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.utils.ChannelHelper
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.config.ConfigManager
import com.zaltenia.http.RetrofitUtils

class SplashViewModel : BaseViewModel() {
    /** The ad config answer; it comes (null on failure) so startup always goes on. */
    val showAdResult = MutableLiveData<OpenAdBean?>()
    /**
     * Private and exposed read-only through isLogin, so only login writes it.
     */
    private val loginResult = MutableLiveData<Boolean>()

    private val service get() = RetrofitUtils.getService(SplashService::class.java)

    fun isLogin(): LiveData<Boolean> = loginResult

    fun showAd(activity: Activity) = request {
        showAdResult.value = runCatching {
            // Any exception here, including one from the channel or ad-id lookup, ends as a null
            // config.
            service.showAd(hashMapOf("channel" to ChannelHelper.getChannel(activity), "adId" to ConfigManager.getInstance().getAD_ID())).data
        }.getOrNull()
    }

    /** Logs the stored user in again and stores the user's record; false when that fails. */
    fun login(activity: Activity, user: ThreePlatformUserInfoEntity) = request {
        val data = runCatching {
            // The platform type is sent in its string form. The answer counts only when isSuccess
            // holds.
            service.login(hashMapOf("uid" to user.uid, "name" to user.name, "imgUrl" to user.imgUrl,
                "type" to user.type.toString(), "channel" to ChannelHelper.getChannel(activity))).takeIf { it.isSuccess() }?.data
        }.getOrNull()
        // The stored session changes only after a successful answer, so a failed login keeps the
        // old token and user data.
        if (data != null) {
            // A missing token is stored as an empty string.
            SpUser.setToken(data.token ?: "")
            SpUser.setUserInfo(data)
            SpUser.setGold(data.gold)
            SpUser.setBalance(data.balance)
            SpUser.setScore(data.score)
        }
        // This is always set, false for a failed or thrown call, so the observer can choose the
        // next screen.
        loginResult.value = data != null
    }
}
