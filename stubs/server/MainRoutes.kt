// Stand-in server routes for the main jobs (see AppServer).
package server

import com.sw.basiclib.advertisement.cache.InitConfigBean
import com.zaltenia.constant.HttpConstant

/** Reward placements served besides the app's default one. */
val WATERFALL_GROUP = listOf("b100000000007", "b100000000008")

internal fun AppServer.mainRoutes() {
    route(HttpConstant.URL_GET_WATERFALL_FLOW_GROUP) {
        InitConfigBean().apply {
            openDiyAutoReward = true
            adList = WATERFALL_GROUP.map { id -> InitConfigBean.Item().apply { posId = id } }
        }
    }
    // A share code is the sharer's uid.
    route(HttpConstant.GET_SHARE_CORD_INFO) { call ->
        val sharer = users[call.str("shareCode")] ?: throw AppServer.Refused(500, "邀请码不存在")
        mapOf("uid" to sharer.uid, "name" to sharer.name, "imgUrl" to sharer.imgUrl)
    }
}
