// Stand-in server routes for the task jobs (see AppServer).
package server

import com.zaltenia.constant.HttpConstant
import java.time.LocalDate

/** A daily task: [type] is the addCash type crediting it, [give] the bonus on reaching [count]. */
private class TaskDef(val id: Int, val title: String, val type: Int, val reward: Int, val count: Int, val give: Int)

private val TASKS = listOf(
    TaskDef(-1, "看视频领元宝", 9, 300, 5, 200),
    TaskDef(0, "观看视频", 6, 200, 10, 500),
    TaskDef(1, "收听音频", 7, 100, 10, 500),
)

private val SIGN_GOLD = intArrayOf(100, 200, 300, 400, 500, 600, 1000)

private class SignState(var count: Int = 0, var last: LocalDate? = null, var doubled: Boolean = false)

private val signs = HashMap<String, SignState>()

/** "uid@date" to task id to today's progress. */
private val progress = HashMap<String, HashMap<Int, Int>>()

private fun progressOf(uid: String) = progress.getOrPut("$uid@${LocalDate.now()}") { HashMap() }

internal fun AppServer.taskRoutes() {
    signs.clear()
    progress.clear()
    route(HttpConstant.GET_SIGN_INFO) { call ->
        val s = signs.getOrPut(call.user.uid) { SignState() }
        val today = s.last == LocalDate.now()
        val done = if (today) (s.count - 1) % 7 + 1 else s.count % 7
        val todayIndex = if (today) done - 1 else done
        mapOf("todaySign" to today, "list" to SIGN_GOLD.indices.map {
            mapOf("gold" to SIGN_GOLD[it], "day" to "第${it + 1}天", "isToday" to (it == todayIndex), "isSigned" to (it < done))
        })
    }
    route(HttpConstant.SIGN) { call ->
        val user = call.user
        val s = signs.getOrPut(user.uid) { SignState() }
        if (s.last == LocalDate.now()) throw AppServer.Refused(500, "今日已签到")
        val gold = SIGN_GOLD[s.count % 7]
        s.count++
        s.last = LocalDate.now()
        s.doubled = false
        user.gold += gold
        countAdView(user, call.str("showId"))
        mapOf("gold" to gold, "getGold" to gold)
    }
    route(HttpConstant.URL_GET_DAILY_TASK) { call ->
        val pro = progressOf(call.user.uid)
        mapOf("record" to pro.map { mapOf("task_id" to it.key, "process" to it.value) }, "tasks" to TASKS.map {
            mapOf("id" to it.id, "title" to it.title, "reward" to it.reward, "count" to it.count, "type" to it.type,
                "tip_undone" to "去完成", "intent" to "video", "give" to it.give, "interval" to 0)
        })
    }
    route(HttpConstant.URL_ADD_CASH) { call ->
        val type = call.int("type")
        if (type in intArrayOf(1, 3, 4)) return@route videoAddCash(call, type).also { countAdView(call.user, call.str("showId")) }
        val user = call.user
        val isDouble = call.str("isDouble") == "true"
        val task = TASKS.firstOrNull { it.type == type }
        val pro = progressOf(user.uid)
        val sign = signs[user.uid]
        var getGold = 0
        var rewardGold = 0
        if (task != null && (pro[task.id] ?: 0) < task.count) {
            // Every video of a bucket counts, doubling ones too.
            getGold = if (isDouble) call.int("gold") else task.reward
            pro[task.id] = (pro[task.id] ?: 0) + 1
            if (pro[task.id] == task.count) rewardGold = task.give
        } else if (type == 10 && isDouble && sign?.last == LocalDate.now() && !sign.doubled) {
            // Doubling today's sign-in, once.
            getGold = SIGN_GOLD[(sign.count - 1) % 7]
            sign.doubled = true
        }
        user.gold += getGold + rewardGold
        countAdView(user, call.str("showId"))
        mapOf("type" to type, "getGold" to getGold, "rewardGold" to rewardGold, "getIntegral" to 0, "getAmount" to 0.0,
            "gold" to user.gold, "balance" to user.balance, "score" to user.score)
    }
}
