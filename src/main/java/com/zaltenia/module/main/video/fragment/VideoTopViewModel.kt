/*
 * Holds every network call of the video tab and publishes each answer through its own LiveData,
 * read by VideoTopFragment's helper, DailyCashDialog and LotteryWheelActivity. Each call runs
 * inside request from BaseViewModel with the token read fresh from SpUser. Failed load calls are
 * dropped without a word, while reward calls toast the server's message through answer. Reward
 * answers pass through keepTotals before anything else reads them, whether or not they succeeded.
 */
package com.zaltenia.module.main.video.fragment

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean
import com.zaltenia.module.main.task.keepTotals
import com.zaltenia.module.main.task.requestAddCash
import com.zaltenia.module.main.video.bean.AddCashResult
import com.zaltenia.module.main.video.bean.BoxInfo
import com.zaltenia.module.main.video.bean.HeadImgsBean
import com.zaltenia.module.main.video.bean.RedInfo
import com.zaltenia.module.main.video.bean.ValidLoginDay

class VideoTopViewModel : BaseViewModel() {
    val getGoldWithdrawalListResult = MutableLiveData<GoldWithdrawListBean?>()

    /** (result, isDouble, gold sent); null when the server answered no result. */
    val addCashResult = MutableLiveData<Triple<AddCashResult?, Boolean, Any?>?>()
    val boxInfoResult = MutableLiveData<BoxInfo?>()
    val headImgsResult = MutableLiveData<HeadImgsBean?>()
    val getRedInfoResult = MutableLiveData<RedInfo?>()
    val getValidLoginDayResult = MutableLiveData<ValidLoginDay?>()
    val checkDailyRedInfoResult = MutableLiveData<Boolean>()
    val lotteryResult = MutableLiveData<AddCashResult>()

    private val service get() = RetrofitUtils.getService(VideoService::class.java)

    private val token get() = SpUser.getToken()

    /** What the tab shows when it opens: gold tiers, box, barrage, red info and the login-day red packets. */
    fun loadTab() {
        load(getGoldWithdrawalListResult) { getGoldWithdrawalList(token) }
        load(boxInfoResult) { getBoxInfo(token) }
        load(headImgsResult) { getHeadImgs(token) }
        load(getRedInfoResult) { getRedInfo(token) }
        // All four counts write the same LiveData, so each success replaces the last. The observer
        // must treat every value as the answer for one count, in no fixed order.
        for (count in listOf(500, 800, 1000, 2000)) {
            load(getValidLoginDayResult) { getValidLoginDay(token, hashMapOf("count" to count)) }
        }
    }

    /**
     * A failed answer leaves result unchanged, so observers keep the previous value and see no
     * error.
     */
    private fun <T> load(result: MutableLiveData<T?>, call: suspend VideoService.() -> CommonResult<T>) = request {
        val r = service.call()
        if (r.isSuccess()) result.value = r.data
    }

    fun checkDailyRedInfo() = request {
        val r = service.checkDailyRedInfo(token)
        // A null data reads as false.
        if (r.isSuccess()) checkDailyRedInfoResult.value = r.data == true
    }

    /** Claims today's cash red packet, then runs [done]. */
    fun getDailyCash(done: (AddCashResult) -> Unit) = request {
        // done runs only when answer returns data; a refusal toasts, and a success with no data
        // does nothing.
        answer(service.getDailyRedInfo(token).also(::keepTotals))?.let(done)
    }

    fun lottery() = request {
        answer(service.lottery(token).also(::keepTotals))?.let {
            // Each successful spin records one wheel use, so LotteryWheelActivity's chance count
            // has already dropped by one when lotteryResult fires.
            SpUser.setWheelCount(SpUser.getWheelCount() + 1)
            lotteryResult.value = it
        }
    }

    /** The doubling of a gold reward, [gold] the gold to double, [videoType] its addCash type. */
    fun addCash(getGold: Int, gold: Int, isDouble: Boolean, videoType: Int, s: String, a: Int, b: Int, c: Int, f: Float, d: Double) =
        addCash(SwRewardBean(d, s), videoType, isDouble, gold)

    /** Credits a reward of [type]; a type 1 red packet counts one watched video. */
    fun addCash(bean: SwRewardBean, type: Int, isDouble: Boolean, gold: Int) = request {
        val r = requestAddCash(bean, type, isDouble, gold)
        answer(r)
        // answer has already toasted a refusal, so on failure the video counts and addCashResult
        // stay as they were.
        if (!r.isSuccess()) return@request
        // Only type 1 counts as a watched video. For example, after the tenth type 1 credit the
        // video count is 10 and LotteryHelper grants one wheel spin.
        if (type == 1) {
            SpUser.setTodayCount(SpUser.getTodayCount() + 1)
            SpUser.setVideoCount(SpUser.getVideoCount() + 1)
        }
        // A success with null data posts null rather than a Triple, and observers must handle
        // that.
        addCashResult.value = r.data?.let { Triple(it, isDouble, gold) }
    }

    /** The answer's data, or a toast of the refusal. */
    private fun answer(r: CommonResult<AddCashResult>): AddCashResult? {
        if (!r.isSuccess()) {
            ToastUtil.showAtCenter(r.msg ?: "")
            return null
        }
        return r.data
    }
}
