// Stand-in for the maker's other cpm report (not served): logs only.
package com.sw.basiclib.analysis.other_cpm_report

import android.util.Log

object OtherCpmReportHelper {
    fun updateToken(token: String) {
        Log.d("OtherCpmReport", "token $token")
    }
}
