// Stand-in for the maker's Kuaishou event report (not served): logs only.
package com.sw.basiclib.analysis.ks_event

import android.content.Context
import android.util.Log

enum class KsEventEnum { OPEN_APP, ACTIVE }

object KsEventReportHelper {
    fun apiReport(context: Context, event: KsEventEnum) {
        Log.d("KsEventReport", "$event")
    }
}
