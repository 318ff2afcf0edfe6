package com.zaltenia.module.main.video.bean

/**
 * Every amount starts at 0, so a field the response leaves unset reads as zero gold.
 */
class SignResultBean {
    var gold: Int = 0//签到获得的金币数量
    var getGold: Int = 0//再次领取可以获得的金币数量
    var gold4: Int = 0//第四天领取对应的金币
    var gold3: Int = 0//第三天领取对应的金币
    var gold2: Int = 0//第二天领取对应的金币
    var gold1: Int = 0//第一天领取对应的金币
}
