/*
 * DanMuHelper shows headImg and content in each barrage row and reports the whole item on a tap.
 */
package com.zaltenia.module.main.video.bean

/** The barrage: who is watching which drama episode. */
class HeadImgsBean {
    var list: List<DataBean>? = null

    class DataBean {
        var novelId: Int = 0
        var chapterId: Int = 0
        var headImg: String? = null
        var content: String? = null
    }
}
