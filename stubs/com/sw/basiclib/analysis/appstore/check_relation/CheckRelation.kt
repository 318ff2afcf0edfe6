// Stand-in for the maker's relation check (not served): answers from the "sw_check_relation" setting.
package com.sw.basiclib.analysis.appstore.check_relation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.SwApp

object SpCheckRelation {
    private val sp get() = SwApp.sp("sw_check_relation")

    fun getChannel(): String? = sp.getString("channel", null)

    fun setChannel(channel: String) = sp.edit().putString("channel", channel).apply()
}

object CheckRelationHelper {
    fun checkRelation(activity: Activity, adId: String, callback: (Boolean) -> Unit) {
        val relation = SwApp.sp("sw_check_relation").getBoolean("relation", true)
        SpCheckRelation.setChannel(ChannelHelper.getChannel(activity))
        Handler(Looper.getMainLooper()).post { callback(relation) }
    }
}
