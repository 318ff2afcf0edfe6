// Stand-in server routes for the video jobs (see AppServer).
package server

import com.zaltenia.constant.HttpConstant
import java.time.LocalDate
import kotlin.random.Random

const val DAILY_BOXES = 5
const val BOX_BETWEEN = 10 * 60 * 1000L

/** A user's video tab on one day: boxes claimed, when the next box is ready, the daily cash claimed. */
class VideoDay(var boxes: Int = 0, var boxReadyAt: Long = 0, var dailyCash: Boolean = false)

/** "uid@date" to that day's state. */
val videoDays = HashMap<String, VideoDay>()

private val loginDays = HashMap<String, HashSet<LocalDate>>()

private fun today(uid: String) = videoDays.getOrPut("$uid@${LocalDate.now()}") { VideoDay() }

private fun AppServer.User.totals(vararg pairs: Pair<String, Any?>) =
    mapOf(*pairs, "gold" to gold, "balance" to balance, "score" to score)

internal fun AppServer.videoRoutes() {
    videoDays.clear()
    loginDays.clear()
    route(HttpConstant.GET_DAILY_BOX_COUNT) { call ->
        val day = today(call.user.uid)
        mapOf("dailyBoxCount" to DAILY_BOXES - day.boxes, "between" to BOX_BETWEEN,
            "nextTime" to maxOf(0L, day.boxReadyAt - System.currentTimeMillis()))
    }
    route(HttpConstant.URL_GET_HEAD_IMG) { _ ->
        mapOf("list" to (1..6).map {
            mapOf("novelId" to 100 + it, "chapterId" to it, "headImg" to HttpConstant.URL_DEFAULT_HEAD_NORMAL,
                "content" to "用户${1000 + it}正在看短剧${100 + it}第${it}集")
        })
    }
    route(HttpConstant.GET_RED_INFO) { _ -> mapOf("status" to 1, "count" to 10) }
    route(HttpConstant.URL_GET_VALID_LOGIN_DAY) { call ->
        val days = loginDays.getOrPut(call.user.uid) { HashSet() }.apply { add(LocalDate.now()) }
        mapOf("count" to call.int("count"), "day" to call.int("count") / 100, "validDay" to days.size)
    }
    route(HttpConstant.CHECK_DAILY_RED_INFO) { call -> !today(call.user.uid).dailyCash }
    route(HttpConstant.GET_DAILY_RED_INFO) { call ->
        val day = today(call.user.uid)
        if (day.dailyCash) throw AppServer.Refused(500, "今日已领取")
        day.dailyCash = true
        call.user.balance += 0.88
        call.user.totals("getAmount" to 0.88)
    }
    route(HttpConstant.URL_COMMIT_TURNTABLE_INFO) { call ->
        val gold = listOf(50, 100, 200, 500).random()
        call.user.gold += gold
        call.user.totals("getGold" to gold)
    }
}

/**
 * addCash for the video tab's types 1 (a watched video's red packet), 3 (an ad's double reward) and 4 (the
 * box: at most DAILY_BOXES a day, BOX_BETWEEN apart). The red packet is cpm / 1000 yuan (at least 0.01) times
 * 1, 2 or 6, as VideoHelper.getCash() shows.
 */
internal fun AppServer.videoAddCash(call: AppServer.Call, type: Int): Map<String, Any?>? {
    val user = call.user
    val cpm = call.body.get("cpm")?.asDouble ?: 0.0
    if (type == 4) {
        val day = today(user.uid)
        if (day.boxes >= DAILY_BOXES) throw AppServer.Refused(500, "今日次数用光")
        if (System.currentTimeMillis() < day.boxReadyAt) throw AppServer.Refused(500, "宝箱冷却中")
        day.boxes++
        day.boxReadyAt = System.currentTimeMillis() + BOX_BETWEEN
    }
    val amount = Math.round(maxOf(cpm, 10.0) / 1000 * mapOf(1 to 1, 3 to 2, 4 to 6)[type]!! * 100) / 100.0
    val gold = when (type) {
        1 -> 0
        3 -> 100
        else -> if (cpm >= 20) 1000 + (cpm / 20 * 3).toInt() else 10
    }
    val integral = if (type == 1) 0 else Random.nextInt(1, 6) * 2
    user.balance += amount
    user.gold += gold
    user.score += integral
    return user.totals("type" to type, "getAmount" to amount, "getGold" to gold, "rewardGold" to 0, "getIntegral" to integral)
}
