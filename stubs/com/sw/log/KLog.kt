// Stand-in for the maker's log library (not served): android.util.Log.
package com.sw.log

import android.util.Log

object KLog {
    @JvmStatic
    fun e(msg: String) {
        Log.e("KLog", msg)
    }
}
