/*
 * A Retrofit endpoint for one page of share posts. It posts the page number in a map body and
 * sends the user's token as a header.
 */
package com.zaltenia.module.share

import com.zaltenia.constant.HttpConstant
import com.zaltenia.http.bean.CommonResult
import com.zaltenia.module.share.bean.SharePage
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ShareService {
    @POST(HttpConstant.URL_GET_PRAISIES)
    suspend fun getPraisies(@Header("token") token: String, @Body map: HashMap<String, Any?>): CommonResult<SharePage>
}
