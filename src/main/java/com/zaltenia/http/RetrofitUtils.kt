/*
 * Builds Retrofit services with Gson conversion against a base URL read from the setting
 * preferences on every call.
 */
package com.zaltenia.http

import com.zaltenia.base.MyApplication
import com.zaltenia.constant.HttpConstant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    /** The setting that points the app at its server; without it the app uses HttpConstant.BASE_URL. */
    const val BASE_URL_KEY = "base_url"

    private var retrofit: Retrofit? = null

    @JvmStatic
    fun <T> getService(cls: Class<T>): T {
        val url = MyApplication.getAppContext().getSharedPreferences("setting", 0)
            .getString(BASE_URL_KEY, HttpConstant.BASE_URL)!!
        // Rebuilt only when the stored URL differs, so a changed setting applies at the next
        // getService; Retrofit rejects a base URL without a trailing slash.
        if (retrofit?.baseUrl()?.toString() != url) {
            retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        }
        return retrofit!!.create(cls)
    }
}
