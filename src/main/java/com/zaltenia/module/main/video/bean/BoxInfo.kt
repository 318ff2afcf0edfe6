/*
 * Plain holder the service fills; all three fields start at 0.
 */
package com.zaltenia.module.main.video.bean

/** Boxes left today, the cooldown after a claim and the ms until the next box (0: ready). */
class BoxInfo {
    var dailyBoxCount: Int = 0
    var between: Long = 0
    var nextTime: Long = 0
}
