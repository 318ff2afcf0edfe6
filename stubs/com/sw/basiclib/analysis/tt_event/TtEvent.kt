// Stand-in for the maker's Toutiao event report (not served): logs only.
package com.sw.basiclib.analysis.tt_event

import android.content.Context
import android.util.Log

enum class TtEventEnum { OpenApp }

object TtEventReportHelper {
    fun apiReport(context: Context, event: TtEventEnum) {
        Log.d("TtEventReport", "$event")
    }
}
