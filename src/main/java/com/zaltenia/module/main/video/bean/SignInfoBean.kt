/*
 * SignDialog hands todaySign to its adapter, reading null as false, and shows list.
 */
package com.zaltenia.module.main.video.bean

/**
 * The seven sign-in days of the current cycle and whether today is signed.
 */
class SignInfoBean {
    var todaySign: Boolean? = null
    var list: MutableList<SignRewardItemBean>? = null
}
