// Stand-in server routes for the share jobs (see AppServer).
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zaltenia.constant.HttpConstant
import com.zaltenia.module.main.product.bean.AddDiamondBean
import com.zaltenia.module.main.product.bean.ProductBean
import com.zaltenia.module.share.bean.ShareBean
import com.zaltenia.module.share.bean.SharePage
import java.time.LocalDate

/** Diamonds one diamond video gives. */
private const val VIDEO_DIAMOND = 100

/** Share posts, newest first: 27 at each start (two pages of 20 and 7); tests may cut them. Odd posts carry two pictures. */
val praises = ArrayList<ShareBean>()

private val products = listOf(
    ProductBean(1, "蓝牙耳机", 99.0, 300),
    ProductBean(2, "运动T恤", 59.0, 200, 2, "L"),
    ProductBean(3, "保温杯", 39.0, 150)
)

/** uid to (day, diamond videos that day). */
private val diamondVideos = HashMap<String, Pair<LocalDate, Int>>()

internal fun AppServer.shareRoutes() {
    diamondVideos.clear()
    praises.clear()
    praises += (1..27).map {
        ShareBean("", "用户${1000 + it}", "兑换的商品已经收到啦，第${it}单", LocalDate.now().minusDays(it.toLong()).toString(),
            if (it % 2 == 1) "share_${it}_1.jpg,share_${it}_2.jpg" else "")
    }
    route(HttpConstant.URL_GET_PRAISIES) { call -> SharePage(praises.drop((call.int("page") - 1) * 20).take(20)) }
    route(HttpConstant.GET_HIGH_PRICE_PRODUCT) { products }
    route(HttpConstant.ADD_DIAMOND) { call ->
        val user = call.user
        // The payload is {pid, cpm, showId, adn} encrypted with the app's public key.
        val payload = try {
            Gson().fromJson(Rsa.decrypt(call.str("data").orEmpty()), JsonObject::class.java).also { it.get("pid").asInt }
        } catch (e: Exception) {
            throw AppServer.Refused(400, "参数错误")
        }
        val today = LocalDate.now()
        val count = (diamondVideos[user.uid]?.takeIf { it.first == today }?.second ?: 0) + 1
        diamondVideos[user.uid] = today to count
        user.score += VIDEO_DIAMOND
        countAdView(user, payload.get("showId")?.asString)
        AddDiamondBean().apply {
            getIntegral = VIDEO_DIAMOND
            score = user.score
            todayCount = count
        }
    }
}
