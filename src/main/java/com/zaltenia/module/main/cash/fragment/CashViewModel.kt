/*
 * Holds the cash screens' server calls and exposes their answers as LiveData, running each call
 * inside BaseViewModel.request with the token from SpUser. The two exchanges store the new gold or
 * balance in SpUser before publishing, so a screen that re-reads SpUser afterwards shows the new
 * total. The list and record calls publish only on success and keep their old value on failure.
 */
package com.zaltenia.module.main.cash.fragment

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.cache.SpGoldWithdraw
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.module.main.cash.bean.GoldExchangeResult
import com.zaltenia.module.main.task.requestAddCash
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean
import com.zaltenia.module.main.cash.bean.RedWithdrawListBean
import com.zaltenia.module.main.video.bean.AddCashResult
import com.zaltenia.module.record.withdraw.WithdrawRecordBean

class CashViewModel : BaseViewModel() {
    val goldListResult = MutableLiveData<GoldWithdrawListBean?>()
    val redListResult = MutableLiveData<RedWithdrawListBean?>()
    val goldExchangeResult = MutableLiveData<GoldExchangeResult?>()
    val addCashResult = MutableLiveData<AddCashResult?>()
    val recordResult = MutableLiveData<WithdrawRecordBean?>()

    /**
     * Looked up through RetrofitUtils on every use rather than kept in a field.
     */
    private val service get() = RetrofitUtils.getService(CashService::class.java)

    fun getGoldList() = request {
        val r = service.goldList(SpUser.getToken(), hashMapOf())
        if (r.isSuccess()) goldListResult.value = r.data
    }

    fun getRedList() = request {
        val r = service.redList(SpUser.getToken(), hashMapOf())
        if (r.isSuccess()) redListResult.value = r.data
    }

    /** Withdraws [count] yuan of gold at tier [cashId]; a refusal gives a null result. */
    fun goldExchange(count: Double, cashId: Int) = request {
        val r = service.goldExchange(SpUser.getToken(), hashMapOf("count" to count, "cashId" to cashId))
        // Any data in the answer is stored and published even when the answer is a failure, in
        // which case the toast is shown as well.
        r.data?.let { SpUser.setGold(it.gold) }
        if (!r.isSuccess()) ToastUtil.showAtCenter(r.msg ?: "")
        goldExchangeResult.value = r.data
    }

    /** Withdraws [money] yuan of the red-packet balance; [done] gets null on a refusal. */
    fun redExchange(money: Double, done: (GoldExchangeResult?) -> Unit) = request {
        val r = service.redExchange(SpUser.getToken(), hashMapOf("money" to money))
        r.data?.let { SpUser.setBalance(it.balance) }
        if (!r.isSuccess()) ToastUtil.showAtCenter(r.msg ?: "")
        // The callback runs before the list reload, so a dialog sees the result while the new list
        // is still loading.
        done(r.data)
        // Reloaded after every answer, whether it succeeded or not.
        getRedList()
    }

    /** Stores the server's count of today's reward-ad views in SpGoldWithdraw, then runs [done]. */
    fun getGoldCheckCount(done: () -> Unit = {}) = request {
        // A missing count leaves the stored value unchanged, but done still runs, so callers then
        // compare against the old count.
        service.goldCheckCount(SpUser.getToken(), hashMapOf()).data?.let(SpGoldWithdraw::setGoldWithdraw)
        done()
    }

    fun addCash(bean: SwRewardBean, type: Int, isDouble: Boolean, gold: Int) = request {
        val r = requestAddCash(bean, type, isDouble, gold)
        // CashFragment's observer consumes a successful value and resets it to null.
        if (r.isSuccess()) addCashResult.value = r.data else ToastUtil.showAtCenter(r.msg ?: "")
    }

    fun getRecords(type: Int) = request {
        val r = service.records(SpUser.getToken(), hashMapOf("type" to type))
        if (r.isSuccess()) recordResult.value = r.data
    }
}
