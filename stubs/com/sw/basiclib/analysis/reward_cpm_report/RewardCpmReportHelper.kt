// Stand-in for the maker's reward cpm report (not served): logs only.
package com.sw.basiclib.analysis.reward_cpm_report

import android.util.Log

object RewardCpmReportHelper {
    fun updateToken(token: String) {
        Log.d("RewardCpmReport", "token $token")
    }
}
