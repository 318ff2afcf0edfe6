/*
 * Loads one page of share posts with the stored token. The result is published only when the
 * answer reports success. Callers pass the page number and observe getPraisiesResult.
 */
package com.zaltenia.module.share

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.cache.user.SpUser
import com.zaltenia.base.mvvm.BaseViewModel
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.module.share.bean.SharePage

class ShareViewModel : BaseViewModel() {
    val getPraisiesResult = MutableLiveData<SharePage?>()

    fun getPraisies(page: Int) = request {
        // The page goes in the body under "page". On failure nothing is posted, so the previous
        // page stays the last value.
        val result = RetrofitUtils.getService(ShareService::class.java).getPraisies(SpUser.getToken(), hashMapOf("page" to page))
        if (result.isSuccess()) getPraisiesResult.value = result.data
    }
}
