/*
 * VideoTopFragment reads it back from SpUser as JSON and shows validDay out of day.
 */
package com.zaltenia.module.main.video.bean

/** A login-day red packet of [count] yuan after [day] valid login days; the user has [validDay]. */
class ValidLoginDay {
    var count: Int = 0
    var day: Int = 0
    var validDay: Int = 0
}
