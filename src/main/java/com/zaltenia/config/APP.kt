/*
 * Lists the app variants; ConfigManager sends the chosen entry's name as the app id, so renaming
 * an entry changes what the server receives.
 */
package com.zaltenia.config

/**
 * The apps built from this code; AdConfigManager.app picks the one whose ad config is used.
 */
enum class APP {
    ShortVideo, WelfareBrush, FuBaoLai, FuLiShuaShuaLe, QuZhuanBao, HaiZhuan, ABaoLai, TunBao, XiXiaoTu,
    LeKanJinXiang, QuShuaLeYuan, QuYueJiSuBan, TianXinDianDianShua, TuLeYiShua, HuanLeXiaoNiu,
    WelfareShuaShuaShua, JingCaiChangShua, QuXiaoWa, LeXiaoSu, FuXiaoYa, HuTuShua, GuaGuaXiLe, HuanXiMei,
    FreeShortVideoHome
}
