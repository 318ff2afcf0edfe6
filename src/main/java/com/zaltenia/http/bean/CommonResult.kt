/*
 * Generic envelope deserialized by Gson; data can be null even when the call succeeds.
 */
package com.zaltenia.http.bean

/**
 * The server's answer: code 200 is success, data the payload.
 */
open class CommonResult<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    fun isSuccess() = code == 200
}
