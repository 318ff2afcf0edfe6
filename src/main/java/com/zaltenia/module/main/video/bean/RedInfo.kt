/*
 * Both fields are nullable, so null means no value was sent.
 */
package com.zaltenia.module.main.video.bean

/** The daily red packet: status 1 when on, [count] videos to watch today for it. */
class RedInfo {
    var status: Int? = null
    var count: Int? = null
}
