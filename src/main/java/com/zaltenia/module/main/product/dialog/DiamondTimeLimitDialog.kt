/*
 * A ProductDialog with a fixed title and text; its confirm only closes it.
 */
package com.zaltenia.module.main.product.dialog

/** Today's diamond videos are used up. */
class DiamondTimeLimitDialog : ProductDialog() {
    override val title = "今日次数已用完"
    override val content = "今天看视频领钻石的次数已用完，明天再来吧"
}
