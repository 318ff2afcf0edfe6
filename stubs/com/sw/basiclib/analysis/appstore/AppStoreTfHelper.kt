// Stand-in for the maker's app-store attribution report (not served): logs only.
package com.sw.basiclib.analysis.appstore

import android.util.Log

object AppStoreTfHelper {
    fun updateToken(token: String) {
        Log.d("AppStoreTf", "token $token")
    }
}
