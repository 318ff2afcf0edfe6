/*
 * One day of the sign-in cycle: its gold, its label and its today and signed flags.
 */
package com.zaltenia.module.main.video.bean

class SignRewardItemBean {
    var gold: Int = 0
    var day: String? = null
    var isToday: Boolean = false
    var isSigned: Boolean = false
}
