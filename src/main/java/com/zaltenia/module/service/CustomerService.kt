/*
 * Holds the customer-service API, its view model and a toolbar helper used by several screens.
 * ServiceViewModel calls three POST endpoints with the stored token header and publishes each
 * answer through its own LiveData: the ticket list, one ticket's replies, and the outcome of a new
 * ticket. initToolbar expects the activity's layout to contain a Toolbar with id toolbar that
 * holds a toolbar_title TextView.
 */
package com.zaltenia.module.service

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.address.bean.ServiceReplyBean
import com.zaltenia.module.service.bean.ServiceRecordListBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import sw.app.R

/**
 * Retrofit endpoints. Each one posts a map as its body, sends the token as a header and suspends
 * until the answer is parsed.
 */
interface CustomerService {
    @POST(HttpConstant.CUSTOMER_SERVICE_RECORD)
    suspend fun records(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<ServiceRecordListBean>

    @POST(HttpConstant.CUSTOMER_SERVICE_REPLY_INFO)
    suspend fun replies(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<ServiceReplyBean>

    @POST(HttpConstant.CUSTOMER_SERVICE_COMMIT)
    suspend fun commit(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<Any?>
}

/** The user's service tickets, a ticket's replies, and new tickets. */
class ServiceViewModel : BaseViewModel() {
    val recordResult = MutableLiveData<ServiceRecordListBean?>()
    val replyResult = MutableLiveData<ServiceReplyBean?>()
    /**
     * Unlike the other two results, this is set on failure as well, so observers learn whether the
     * ticket was accepted.
     */
    val commitResult = MutableLiveData<Boolean>()

    /**
     * This is a getter, so every call fetches the service again from RetrofitUtils.
     */
    private val service get() = RetrofitUtils.getService(CustomerService::class.java)

    fun getRecords() = request {
        // An empty map is still sent as the body.
        val r = service.records(SpUser.getToken(), hashMapOf())
        if (r.isSuccess()) recordResult.value = r.data
    }

    fun getReplies(id: Int) = request {
        // The ticket id goes in the body under "id".
        val r = service.replies(SpUser.getToken(), hashMapOf("id" to id))
        if (r.isSuccess()) replyResult.value = r.data
    }

    fun commit(type: Int, content: String) = request {
        val r = service.commit(SpUser.getToken(), hashMapOf("type" to type, "content" to content))
        // Only failures show a toast, and a null message shows an empty one.
        if (!r.isSuccess()) ToastUtil.showAtCenter(r.msg ?: "")
        commitResult.value = r.isSuccess()
    }
}

/** Titles the screen's toolbar; its navigation closes the screen. */
fun Activity.initToolbar(title: String) {
    // The layout must contain R.id.toolbar with R.id.toolbar_title inside it, otherwise these
    // lookups fail at runtime.
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    toolbar.findViewById<TextView>(R.id.toolbar_title).text = title
    // The navigation icon finishes the activity, the same as going back.
    toolbar.setNavigationOnClickListener { finish() }
}
