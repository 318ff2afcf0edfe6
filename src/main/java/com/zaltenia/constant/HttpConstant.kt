/*
 * Holds the server addresses and request paths used for network calls, all as compile-time
 * constants with no state. Most public paths are relative, with no scheme or host. They are built
 * by joining private prefix segments such as URL_APP, URL_VIDEO and URL_USER_EXCHANGE with an
 * endpoint name, so a caller must join them to a base address that ends in a slash. A smaller set
 * are complete addresses (static pages, default head images and the HOST_PROMISUS entries) and
 * need no base.
 */
package com.zaltenia.constant

/**
 * 说明:网络地址常量
 */
object HttpConstant {

    /**
     * Private host used only at the front of FEEDBACK, GET_PK_QUES and GET_PK_QUES_BRAINS, which
     * makes those three complete addresses rather than relative paths.
     */
    private const val HOST_PROMISUS: String = "http://www.api-host.example/promisus/"

    /** 上线地址 */
    const val BASE_URL: String = "https://www.api-host.example/miniapp/"

    /** 备用地址 */
    const val BASE_EMERGENT_URL: String = "http://miniapp.api-host.example/miniapp/"

    /**
     * Prefix for app-level paths. Because every piece is a const val, joined values stay
     * constants; URL_SEARCH, for example, is "app/getActivityById".
     */
    private const val URL_APP: String = "app/"

    /**
     * Prefix for video and welfare paths, so URL_WITHDRAW resolves to "videoNew/withdraw". Several
     * constants below write "videoNew/" out by hand, which gives the same string, but those would
     * not follow a change made here.
     */
    private const val URL_VIDEO: String = "videoNew/"

    /**
     * Prefix for exchange, fragment and ranking paths. As with URL_VIDEO, several later constants
     * spell "user_exchange/" literally and would not follow a change to this value.
     */
    private const val URL_USER_EXCHANGE: String = "user_exchange/"

    /**
     * A base address separate from BASE_URL and BASE_EMERGENT_URL. Like them it ends in a slash,
     * so a relative path can be appended directly.
     */
    const val BASE_URL_VEST: String = "https://apis.tianapi.com/"

    /**
     * Built from URL_APP, so the result is "app/getActivityById", a relative path.
     */
    const val URL_SEARCH: String = URL_APP + "getActivityById"

    /** 其他配置信息获取接口 */
    private const val URL_CONFIG: String = "config/"

    /** 花语接口 */
    const val URL_FLOWER_WORD: String = "huayu/index"

    /** 一日一文接口 */
    const val URL_ONE_DAY_WORD: String = "one/index"

    /** 名言接口 */
    const val URL_FAMOUS_WORD: String = "mingyan/index"

    /** 笑话接口 */
    const val URL_JOKE_LIST: String = "joke/index"

    /** 唐诗接口 */
    const val URL_POETRIES: String = "poetries/index"

    /** 宠物列表接口 */
    const val URL_PET_LIST: String = "pet/index"

    /** 字符转换接口 */
    const val URL_CHAR_CONVERT: String = "charconvert/index"

    /** 健康小贴士接口 */
    const val URL_HEALTH_TIP: String = "healthtip/index"

    /** 国内新闻接口 */
    const val URL_GUO_NEI_NEWS: String = "guonei/index"

    /** 吃什么接口 */
    const val URL_COOKBOOK: String = "caipu/index"

    /** 新闻简报接口 */
    const val URL_BULLETIN_NEWS: String = "bulletin/index"

    /** 网络热点接口 */
    const val URL_NET_HOT: String = "nethot/index"

    /** 综合新闻接口 */
    const val URL_GENERAL_NEWS: String = "generalnews/index"

    /** 成语接龙接口 */
    const val URL_IDIOM_CONNECT: String = "chengyujielong/index"

    /** 生活知识接口 */
    const val URL_LIFE_TIP: String = "qiaomen/index"

    /** 小故事接口 */
    const val URL_STORY_LIST: String = "story/index"

    /** 毒鸡汤接口 */
    const val URL_FAT_WORD: String = "dujitang/index"

    /** 拼音接口 */
    const val URL_PIN_YIN: String = "pinyin/index"

    /**
     * Relative path in the same "name/index" form as its neighbours, with no scheme, host or
     * prefix segment.
     */
    const val URL_SKI_WORD: String = "skl/index"

    /** 历史上的今天接口 */
    const val URL_HISTORY_TODAY: String = "lishi/index"

    /** 灯谜接口 */
    const val URL_LANTERN_RIDDLES: String = "caizimi/index"

    /** 早安语录接口 */
    const val URL_HAPPY_QUOTE: String = "zaoan/index"

    /** 笑话接口 */
    const val URL_SHORT_JOKE: String = "mnpara/index"

    /** 百科题库接口 */
    const val URL_CYCLOPEDIA: String = "baiketiku/index"

    /** 猜成语接口 */
    const val URL_GUESS_IDIOM: String = "caichengyu/index"

    /** 情感语录接口 */
    const val URL_DICTUM: String = "dictum/index"

    /** 名人名言接口 */
    const val URL_SENTENCE: String = "sentence/index"

    /** 做决定接口 */
    const val URL_DECIDE_TOPIC: String = "decide/index"

    /**
     * Written with a literal "videoNew/" prefix instead of URL_VIDEO; the resulting string is the
     * same.
     */
    const val GET_SIGN_INFO: String = "videoNew/getSignInfo"

    const val SIGN: String = "videoNew/sign"

    /** 获取未读数据 */
    const val GET_UN_READ_DATA: String = "videoNew/getUnReadData"

    /** 登录 */
    const val LOGIN: String = "videoNew/loginNew"

    /** 用户领取金币 */
    const val URL_ADD_CASH: String = "videoNew/addCashNew"

    /** 金币兑换额度 */
    const val URL_GOLD_EXCHANGE: String = "videoNew/goldExchangeQuota"

    /** 今日广告次数 */
    const val GOLD_CHECK_COUNT: String = "videoNew/getTodayAdCount"

    /** 获取大转盘信息 */
    const val URL_GET_TURNTABLE_INFO: String = "videoNew/getTurntableInfo"

    /**
     * A distinct path from URL_GET_TURNTABLE_INFO, not an alias, so the caller chooses which
     * server path it hits by choosing the constant.
     */
    const val URL_GET_TURNTABLE_INFO1: String = "videoNew/getTurntableInfo1New"

    /** 提交转盘获取的金币 */
    const val URL_COMMIT_TURNTABLE_INFO: String = "videoNew/commitTurntableInfo"

    /**
     * Differs from URL_COMMIT_TURNTABLE_INFO by the "1New" suffix, so the two are separate server
     * paths.
     */
    const val URL_COMMIT_TURNTABLE_INFO1: String = "videoNew/commitTurntableInfo1New"

    /** 获取广告配置 */
    const val SHOW_AD: String = "config/showNewAd3"

    /** 以下为福利功能 */
    const val URL_WITHDRAW: String = "${URL_VIDEO}withdraw"

    /** 获取用户的金币和现金 */
    const val URL_GET_USER_ACCOUNT: String = "${URL_VIDEO}getUserAccount"

    /** 获取任务信息 */
    const val URL_GET_DAILY_TASK: String = "${URL_VIDEO}getDailyTaskNew"

    /** 完成任务领取金币 */
    const val URL_ADD_DAILY_TASK_CASH: String = "${URL_VIDEO}addDailyTaskCash"

    /** 获取用户完成任务信息 */
    const val URL_GET_USER_DAILY_TASK_RECORD: String = "${URL_VIDEO}getUserDailyTaskRecord"

    /** 获取邀新红包详情 */
    const val URL_GET_INVITED_CASH_INFO: String = "${URL_VIDEO}getInvitedCash"

    /** 领取邀新红包 */
    const val URL_RECEIVE_INVITED_CASH: String = "${URL_VIDEO}receiveInvitedCash"

    // 提现
    const val GET_WITHDRAW_LIST: String = "videoNew/getWithdrawList"

    // 提现
    const val GET_WITHDRAW_ALL_LIST: String = "videoNew/getWithdrawalListNew"

    /** 绑定微信 */
    const val URL_BIND_WX: String = "${URL_VIDEO}bindWX"

    /** 客服信息提交 */
    const val CUSTOMER_SERVICE_COMMIT: String = "customer/commitInfo"

    /** 客服提交记录 */
    const val CUSTOMER_SERVICE_RECORD: String = "customer/getCommitList"

    /** 客服回复 */
    const val CUSTOMER_SERVICE_REPLY: String = "customer/reply"

    /** 客服回复信息 */
    const val CUSTOMER_SERVICE_REPLY_INFO: String = "customer/replyList"

    /** 获取注销状态 */
    const val URL_GET_LOGOUT_ACCOUNT: String = "${URL_APP}getLogoutAccount"

    /** 注销账号 */
    const val URL_LOGOUT_ACCOUNT: String = "${URL_APP}logoutAccount"

    /** 获取分享码 */
    const val URL_GET_SHARE_CODE: String = "${URL_VIDEO}getShareCode"

    /** 检测分享码信息接口 */
    const val GET_SHARE_CORD_INFO: String = "${URL_VIDEO}getShareCodeInfo"

    /** 获取提现记录 */
    const val URL_GET_WITHDRAW_RECORD: String = "${URL_VIDEO}getWithdrawRecordNew"

    /** 检查每日红包信息 */
    const val CHECK_DAILY_RED_INFO: String = "${URL_VIDEO}checkDailyRedInfo"

    /** 获取每日红包信息 */
    const val GET_DAILY_RED_INFO: String = "${URL_VIDEO}getDailyRedInfo"

    /** 获取每日宝箱次数 */
    const val GET_DAILY_BOX_COUNT: String = "${URL_VIDEO}getDailyBoxCount"

    /** 添加钻石 */
    const val ADD_DIAMOND: String = "${URL_VIDEO}addDiamond"

    /** 获取红包信息 */
    const val GET_RED_INFO: String = "${URL_VIDEO}getRedInfo"

    /** 实体产品相关接口 */
    const val URL_GET_HOT_WORDS: String = "${URL_APP}getHotWords"

    /**
     * Joined from URL_APP, giving "app/getWaterfallFlowGroup".
     */
    const val URL_GET_WATERFALL_FLOW_GROUP: String = "${URL_APP}getWaterfallFlowGroup"

    const val URL_GET_PRAISIES: String = "${URL_APP}getPraisies"

    const val URL_ADD_COLLECT: String = "${URL_APP}addCollect"

    const val URL_CANCEL_COLLECT: String = "${URL_APP}cancelCollect"

    const val URL_GET_INTEGRAL_TYPE: String = "${URL_APP}getIntegralCacheTypeNew"

    const val URL_GET_ENTITY_INTEGRAL_ACTIVITIES: String = "${URL_APP}getNewIntegralActivities"

    /** 壁纸列表 */
    const val URL_WALLPAPER: String = "${URL_APP}getWallpaperList"

    /** 是否可弹出爬塔 */
    const val URL_CAN_POP_TOWER: String = "${URL_APP}canPopTower"

    /**
     * Uses the URL_VIDEO prefix, so it resolves to "videoNew/getDailyWithdrawalInfo", although it
     * sits among the app-prefixed entries.
     */
    const val URL_GET_DAILY_WITHDRAW_ALL_INFO: String = "${URL_VIDEO}getDailyWithdrawalInfo"

    /** 获取头像列表 */
    const val URL_GET_HEAD_IMG: String = "${URL_VIDEO}getHeadImgs"
    /**
     * Complete image addresses, not relative paths, so they must not be joined to a base address.
     */
    const val URL_DEFAULT_HEAD_NORMAL: String = "http://www.static-host.example/static/head/head.png"
    const val URL_DEFAULT_HEAD: String = "http://www.static-host.example/static/head/black_head.png"
    const val URL_CHARGE_HEAD: String = "http://www.static-host.example/static/head/charge_head.png"

    /** 获取高价商品 */
    const val GET_HIGH_PRICE_PRODUCT: String = "${URL_APP}getHighPriceProduct"

    /** 获取商品数量 */
    const val GET_PRODUCT_SIZE: String = "${URL_APP}getProductSize"

    /** 随机获取一座爬塔数据 */
    const val GET_RANDOM_TOWER_PRODUCT: String = "${URL_APP}getRandomTowerProduct"

    /** 获取兑换碎片 */
    const val URL_GET_EXCHANGE_FRAGMENT: String = "${URL_USER_EXCHANGE}getExchangeFragment"

    /** 获取我拿到的零碎信息 */
    const val URL_GET_USER_FRAGMENTS_COUNT: String = "${URL_USER_EXCHANGE}getExchangeFragment"

    /** 获取零碎获取信息 */
    const val URL_GET_FRAGMENT_GET_RECORD: String = "${URL_USER_EXCHANGE}getFragmentRecord"

    /** 获取最近兑换碎片 */
    const val URL_GET_LAST_EXCHANGE_FRAGMENT: String = "${URL_USER_EXCHANGE}getLastExchangeFragment"

    /**
     * Joined from URL_USER_EXCHANGE, giving "user_exchange/getLastQueueInfo".
     */
    const val URL_GET_LAST_QUEUE_INFO: String = "${URL_USER_EXCHANGE}getLastQueueInfo"

    const val URL_GET_LAST_DRAW_INFO: String = "${URL_USER_EXCHANGE}getLastDrawInfo"

    /** 碎片过期提示 */
    const val URL_GET_OUT_TIME_FRAGMENT_RECORD_BY_BATCH_ID: String = "${URL_USER_EXCHANGE}getOutTimeFragmentRecordByBatchId"

    /** 获取兑换列表 */
    const val URL_GET_EXCHANGE_LIST: String = "${URL_USER_EXCHANGE}getNewExchangeAllList"

    /** 获取用户抽奖次数 */
    const val URL_GET_USER_DRAW_COUNT: String = "${URL_USER_EXCHANGE}getUserDrawCount"

    /** 根据id获取兑换信息 */
    const val URL_GET_EXCHANGE_BY_ID: String = "${URL_USER_EXCHANGE}getNewExchangeById"

    /** 获取背包信息 */
    const val URL_GET_KNAPSACK_INFO: String = "${URL_USER_EXCHANGE}getKnapsackInfo"

    /** 使用冲刺卡 */
    const val URL_USE_SPRINT_CARD: String = "${URL_USER_EXCHANGE}newUseSprintCard"

    /** 爬塔抽奖 */
    const val URL_DRAW_FRAGMENT: String = "${URL_USER_EXCHANGE}drawFragment"

    /** 查询产品是否可爬塔 */
    const val CAN_TOWER_BY_PID: String = "user_exchange/canTowerByPid"

    /** 爬塔抽奖规则 */
    const val URL_DRAW_LOTTERY_RULE: String = "http://www.static-host.example/static/html/session_reward_rule_sj_phone.html"

    /** 排行规则 */
    const val URL_ENTITY_RANKING_RULE: String = "http://www.static-host.example/static/html/ranking_rule_jb_phone.html"

    /** 实体产品规则 */
    const val URL_PRODUCT_RULE: String = "http://www.static-host.example/static/html/video_gz.html"

    /** 福利产品规则 */
    const val URL_WELFARE_GET_RULE_PRODUCT_RULE: String = "http://www.static-host.example/static/html/product_rule_jb_phone.html"

    /**
     * Literal "user_exchange/" prefix, which gives the same string as building it from
     * URL_USER_EXCHANGE.
     */
    const val HAS_TOWER_POP: String = "user_exchange/hasTowerPop"

    const val URL_HAS_TOWER_COUNT: String = "user_exchange/hasTowerCountAndReminder"

    const val URL_WIDGETS_TOWER_AND_SPRINT_INFO: String = "user_exchange/widgetsTowerAndSprintInfo"

    /** 兑换实物奖品 */
    const val URL_TO_EXCHANGE_ENTITY_GOODS: String = "user_exchange/toNewQueueWelfareExchange"

    /** 获取福利兑换订单 */
    const val GET_WELFARE_EXCHANGE_ORDER: String = "user_exchange/getWelfareExchangeOrder"

    /** 更新福利兑换订单 */
    const val URL_TO_GOODS_ORDER_UPDATE: String = "user_exchange/updateWelfareExchangeOrder"

    /** 以下为设置功能 */
    const val URL_FEEDBACK_RECORD: String = "http://www.static-host.example/static/html/app/index.html#/pages/reply/list?uid="

    /**
     * Built from HOST_PROMISUS, so the result is a complete address ending in
     * "promisus/feedback/feedback" and must not be joined to a base.
     */
    const val FEEDBACK: String = HOST_PROMISUS+"feedback/feedback"

    /** 用户协议 */
    const val URL_USER_AGREEMENT: String = "http://www.static-host.example/static/html/mzsm.html"

    /** 获取有效登入天数 */
    const val URL_GET_VALID_LOGIN_DAY: String = "videoNew/getValidLoginDay"

    /** 领取排行榜奖励 */
    const val URL_RECEIVE_REWARD: String = "user_exchange/receiveNew"

    /** 获取排行榜排名 */
    const val URL_JUMP_RANKING: String = "user_exchange/newJumpRanking"

    /** 排行榜加时 */
    const val URL_JUMP_RANKING_TIME: String = "user_exchange/newAddJump"

    /**
     * Private segment placed after URL_APP, so the address paths below all start with
     * "app/user-address/".
     */
    private const val URL_ADDRESS: String = "user-address/"

    private const val URL_CUSTOMER: String = "customer/"

    /** 实体奖品地址相关接口 */
    const val URL_SAVE_ADDRESS: String = "${URL_APP}${URL_ADDRESS}saveAddress"

    /**
     * Ends in a slash because the caller appends another path segment at run time; the value alone
     * is incomplete.
     */
    const val URL_GET_USER_ADDRESS: String = "${URL_APP}${URL_ADDRESS}getUserAddress/"

    /**
     * The trailing slash takes an appended segment. With 42 appended, the path becomes
     * "app/user-address/deleteUserAddressById/42".
     */
    const val URL_DELETE_USER_ADDRESS_BY_ID: String = "${URL_APP}${URL_ADDRESS}deleteUserAddressById/"

    const val URL_GET_USER_ADDRESS_BY_ID: String = "${URL_APP}${URL_ADDRESS}getUserAddressById/"

    /**
     * Has no trailing slash, so unlike the three paths above it takes no appended segment.
     */
    const val URL_DEFAULT_ADDRESS: String = "${URL_APP}${URL_ADDRESS}getUserDefaultAddress"

    /**
     * Complete address with its query string fixed in the constant, so any further parameter must
     * be added with "&" rather than "?".
     */
    const val GET_PK_QUES: String = HOST_PROMISUS+"question/get_pk_ques_by_type?uid=1&type=3"

    /**
     * Same path and uid as GET_PK_QUES; only the type parameter differs, 4 instead of 3.
     */
    const val GET_PK_QUES_BRAINS: String = HOST_PROMISUS+"question/get_pk_ques_by_type?uid=1&type=4"
}
