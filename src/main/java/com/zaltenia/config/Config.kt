/*
 * Mutable startup switches read by other code; @JvmField exposes each one as a plain static field
 * to Java callers.
 */
package com.zaltenia.config

object Config {
    /** Set by the relation check at startup: true opens MainActivity, false MainVestActivity. */
    @JvmField
    var OPEN_A = false

    /** Whether the ByteDance video SDK backs the video tab. */
    @JvmField
    var VIDEO_OPEN_BYTEDANCE = true

    /** Seconds on the home screen between interstitials; 0 or less turns them off. */
    @JvmField
    var INSERT_TIME = 30
}
