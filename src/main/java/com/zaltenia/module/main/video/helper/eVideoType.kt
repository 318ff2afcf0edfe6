/*
 * Read value to get the Int to pass to addCash; the three values match TaskListenerHelper's top
 * button.
 */
package com.zaltenia.module.main.video.helper

/** The addCash type of a doubling, by the task bucket that paid for its ad (-1, 0, 1). */
enum class eVideoType(val value: Int) {
    DAY_DOUBLE(9), ONE_HOUR(6), GOLD_MAX(7)
}
