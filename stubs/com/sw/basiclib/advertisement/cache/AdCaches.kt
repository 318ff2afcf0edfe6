// Stand-in for the maker's basic library (not served): ad init-config and retention caches.
package com.sw.basiclib.advertisement.cache

import com.google.gson.Gson
import com.sw.basiclib.utils.SwApp

class InitConfigBean {
    var openDiyAutoReward = false
    var adList: List<Item> = emptyList()

    class Item {
        var posId = ""
    }
}

object SpInitConfig {
    private val sp get() = SwApp.sp("sw_init_config")

    fun getInitConfig(): InitConfigBean =
        sp.getString("config", null)?.let { Gson().fromJson(it, InitConfigBean::class.java) } ?: InitConfigBean()

    fun setInitConfig(bean: InitConfigBean) = sp.edit().putString("config", Gson().toJson(bean)).apply()

    fun openDiyAutoReward() = getInitConfig().openDiyAutoReward
}

object SpRetained {
    private val sp get() = SwApp.sp("sw_retained")

    fun isSaveRegisterTime() = sp.contains("register_time")

    fun saveRegisterTime() = sp.edit().putLong("register_time", System.currentTimeMillis()).apply()
}
