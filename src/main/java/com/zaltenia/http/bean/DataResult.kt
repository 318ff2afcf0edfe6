/*
 * Adds nothing to CommonResult; it only gives the envelope another name.
 */
package com.zaltenia.http.bean

class DataResult<T> : CommonResult<T>()
