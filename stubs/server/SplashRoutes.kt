// Stand-in server routes for the splash jobs (see AppServer).
package server

import com.sw.basiclib.entity.OpenAdBean
import com.zaltenia.constant.HttpConstant

internal fun AppServer.splashRoutes() {
    // Signs the third-party account in, creating its user the first time; answers the user's record.
    route(HttpConstant.LOGIN) { call ->
        val uid = call.str("uid") ?: throw AppServer.Refused(400, "登录失败")
        addUser(uid).apply {
            name = call.str("name") ?: name
            imgUrl = call.str("imgUrl") ?: imgUrl
            type = call.int("type")
        }
    }
    route(HttpConstant.SHOW_AD) { OpenAdBean() }
}
