// Stand-in server routes for the cash jobs (see AppServer).
package server

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date

class GoldTier(val id: Int, val amount: Double, var frequency: Int)

class RedTier(val money: String, var state: Int)

class WithdrawRecord(val type: Int, val amount: Double, val status: String, val createDate: String = now())

class Ticket(val id: Int, val type: Int, val content: String, var status: Int = 1, val createDate: String = now()) {
    val replies = mutableListOf(mapOf("type" to 2, "content" to content, "createDate" to createDate))
}

private val goldTiers = HashMap<String, List<GoldTier>>()
private val redTiers = HashMap<String, List<RedTier>>()
private val records = HashMap<String, MutableList<WithdrawRecord>>()
private val tickets = HashMap<String, MutableList<Ticket>>()

/** "uid@date" to the reward-ad views accepted that day (addCash, sign and addDiamond requests carrying a showId). */
private val adViews = HashMap<String, Int>()

/** Counts a reward-ad view of [user] for an accepted request that carries the ad's [showId]. */
fun countAdView(user: AppServer.User, showId: String?) {
    if (!showId.isNullOrEmpty()) adViews.merge("${user.uid}@${LocalDate.now()}", 1, Int::plus)
}

/** Users whose device the server flags: their withdrawals answer status 3. */
val unusualDevices = HashSet<String>()

private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(Date())

fun goldTiersOf(uid: String) = goldTiers.getOrPut(uid) {
    listOf(GoldTier(1, 0.3, 1), GoldTier(2, 0.5, 1), GoldTier(3, 1.0, 3), GoldTier(4, 5.0, 5), GoldTier(5, 10.0, 10))
}

/** Today's tiers: 1 can withdraw, 2 withdrawn, 3 tomorrow, 5 needs a drawn chance; "?" and the big tiers 0. */
fun redTiersOf(uid: String) = redTiers.getOrPut(uid) {
    listOf(RedTier("0.3", 1), RedTier("0.5", 3), RedTier("1", 5), RedTier("?", 0)) +
        listOf("500", "800", "1000", "2000").map { RedTier(it, 0) }
}

/** 3 for a flagged device, 0 (under review) from 1 yuan, else paid: 1 the first time, 2 after. */
private fun withdrawStatus(uid: String, amount: Double): Int = when {
    uid in unusualDevices -> 3
    amount >= 1 -> 0
    records[uid].orEmpty().any { it.status == "已到账" } -> 2
    else -> 1
}

private fun withdraw(user: AppServer.User, type: Int, amount: Double, getGold: Int, pay: () -> Unit): Map<String, Any> {
    val status = withdrawStatus(user.uid, amount)
    if (status != 3) {
        pay()
        user.gold += getGold
        records.getOrPut(user.uid) { mutableListOf() }.add(0, WithdrawRecord(type, amount, if (status == 0) "审核中" else "已到账"))
    }
    return mapOf("status" to status, "getGold" to if (status == 3) 0 else getGold, "gold" to user.gold, "balance" to user.balance)
}

internal fun AppServer.cashRoutes() {
    goldTiers.clear()
    redTiers.clear()
    records.clear()
    tickets.clear()
    unusualDevices.clear()
    adViews.clear()
    route("videoNew/getTodayAdCount") { call -> adViews["${call.user.uid}@${LocalDate.now()}"] ?: 0 }
    route("videoNew/getWithdrawalListNew") { call ->
        mapOf("list" to goldTiersOf(call.user.uid).map { mapOf("id" to it.id, "amount" to it.amount, "frequency" to it.frequency) })
    }
    route("videoNew/getDailyWithdrawalInfo") { call -> mapOf("list" to redTiersOf(call.user.uid)) }
    // Withdraws count yuan of gold (10000 a yuan) at tier cashId; a tenth of the cost comes back as gold.
    route("videoNew/goldExchangeQuota") { call ->
        val user = call.user
        val count = call.body.get("count")?.asDouble ?: 0.0
        val tier = goldTiersOf(user.uid).find { it.id == call.int("cashId") && it.amount == count }
            ?: throw AppServer.Refused(400, "提现档位不存在")
        if (tier.frequency < 1) throw AppServer.Refused(400, "该档位提现次数已用完")
        val cost = (count * 10000).toInt()
        if (user.gold < cost) throw AppServer.Refused(400, "元宝不足")
        withdraw(user, 1, count, cost / 10) {
            user.gold -= cost
            tier.frequency--
        }
    }
    // Withdraws a red-packet tier of state 1 from the balance.
    route("videoNew/withdraw") { call ->
        val user = call.user
        val money = call.body.get("money")?.asDouble ?: 0.0
        val tier = redTiersOf(user.uid).find { it.state == 1 && it.money.toDoubleOrNull() == money }
            ?: throw AppServer.Refused(400, "该红包暂不可提现")
        if (user.balance < money) throw AppServer.Refused(400, "余额不足")
        withdraw(user, 0, money, 0) {
            user.balance -= money
            tier.state = 2
        }
    }
    route("videoNew/getWithdrawRecordNew") { call ->
        mapOf("list" to records[call.user.uid].orEmpty().filter { it.type == call.int("type") })
    }
    route("customer/commitInfo") { call ->
        val list = tickets.getOrPut(call.user.uid) { mutableListOf() }
        val content = call.str("content")?.takeIf { it.isNotBlank() } ?: throw AppServer.Refused(400, "请输入反馈内容")
        list.add(0, Ticket(list.size + 1, call.int("type"), content))
        null
    }
    route("customer/getCommitList") { call -> mapOf("list" to tickets[call.user.uid].orEmpty()) }
    route("customer/replyList") { call ->
        mapOf("list" to tickets[call.user.uid].orEmpty().find { it.id == call.int("id") }?.replies.orEmpty())
    }
}
