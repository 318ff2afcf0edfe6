/*
 * Shared helpers for the Robolectric tests. Call startServer before loginUser, because the user is
 * created on the AppServer that the saved base URL now points at. waitUntil lets a test wait for
 * replies that the server posts back to the main looper.
 */
package com.zaltenia

import android.os.Looper
import com.zaltenia.http.RetrofitUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** Starts the server stand-in and points the app's base-URL setting at it. */
fun startServer(): String {
    val url = AppServer.start()
    // commit writes synchronously, so the base URL is already stored when startServer returns.
    RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
        .putString(RetrofitUtils.BASE_URL_KEY, url).commit()
    return url
}

/** A server user stored in SpUser as the logged-in user. */
fun loginUser(uid: String = "1001", gold: Int = 0): AppServer.User {
    // The gold on the server user and the gold in SpUser are set to the same value, so the screens
    // and the server start from one balance.
    val user = AppServer.addUser(uid).also { it.gold = gold }
    SpUser.setToken(user.token)
    SpUser.setUserInfo(UserInfoEntity().apply { this.uid = user.uid; name = user.name; imgUrl = user.imgUrl })
    SpUser.setGold(gold)
    return user
}

/** Runs the main looper until [done] holds, waiting for the server between runs. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Throws IllegalStateException once timeoutMs has passed. The short sleep gives the
        // server's threads time to answer between looper runs.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
