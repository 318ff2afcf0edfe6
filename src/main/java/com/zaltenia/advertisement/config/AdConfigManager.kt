/*
 * Chooses which per-app AdConfig supplies the TopOn ids, based on the mutable app field.
 * getInstance maps each APP value to its own config class and constructs a new object on every
 * call. Callers such as AdManage, which call it several times within one method, therefore get a
 * new object each time. If app changes between those calls, the ids they read change with it. Set
 * app before AdManage.init and initAutoAd so that registration and display draw on the same app's
 * ids.
 */
package com.zaltenia.advertisement.config

import com.zaltenia.advertisement.config.channel.ABaoLaiAdConfig
import com.zaltenia.advertisement.config.channel.FreeShortVideoHomeAdConfig
import com.zaltenia.advertisement.config.channel.FuBaoLaiAdConfig
import com.zaltenia.advertisement.config.channel.FuLiShuaShuaLeAdConfig
import com.zaltenia.advertisement.config.channel.FuXiaoYaAdConfig
import com.zaltenia.advertisement.config.channel.GuaGuaXiLeAdConfig
import com.zaltenia.advertisement.config.channel.HaiZhuanAdConfig
import com.zaltenia.advertisement.config.channel.HuTuShuaAdConfig
import com.zaltenia.advertisement.config.channel.HuanLeXiaoNiuAdConfig
import com.zaltenia.advertisement.config.channel.HuanXiMeiAdConfig
import com.zaltenia.advertisement.config.channel.JingCaiChangShuaAdConfig
import com.zaltenia.advertisement.config.channel.LeKanJinXiangAdConfig
import com.zaltenia.advertisement.config.channel.LeXiaoSuAdConfig
import com.zaltenia.advertisement.config.channel.QuShuaLeYuanAdConfig
import com.zaltenia.advertisement.config.channel.QuXiaoWaAdConfig
import com.zaltenia.advertisement.config.channel.QuYueJiSuBanAdConfig
import com.zaltenia.advertisement.config.channel.QuZhuanBaoAdConfig
import com.zaltenia.advertisement.config.channel.ShortVideoAdConfig
import com.zaltenia.advertisement.config.channel.TianXinDianDianShuaAdConfig
import com.zaltenia.advertisement.config.channel.TuLeYiShuaAdConfig
import com.zaltenia.advertisement.config.channel.TunBaoAdConfig
import com.zaltenia.advertisement.config.channel.WelfareBrushAdConfig
import com.zaltenia.advertisement.config.channel.WelfareShuaShuaShuaAdConfig
import com.zaltenia.advertisement.config.channel.XiXiaoTuAdConfig
import com.zaltenia.config.APP
import com.sw.basiclib.advertisement.config.AdConfig

/**
 * 广告 统一管理
 */
object AdConfigManager {
    /**
     * Defaults to ShortVideo. Java code can write it through the static field, and every
     * getInstance call reads it, so there is no cached config to reset.
     */
    @JvmField
    var app: APP = APP.ShortVideo


    @JvmStatic
    fun getInstance(): AdConfig {
        // The when has no else branch, so it must list every APP value; adding an APP constant
        // will not compile until a matching branch is added here.
        return when (app) {
            // With app left at its default, each call returns a new ShortVideoAdConfig.
            APP.ShortVideo -> {
                ShortVideoAdConfig()
            }
            APP.WelfareBrush -> {
                WelfareBrushAdConfig()
            }
            APP.FuBaoLai -> {
                FuBaoLaiAdConfig()
            }
            APP.FuLiShuaShuaLe -> {
                FuLiShuaShuaLeAdConfig()
            }
            APP.QuZhuanBao -> {
                QuZhuanBaoAdConfig()
            }
            APP.HaiZhuan -> {
                HaiZhuanAdConfig()
            }
            APP.ABaoLai -> {
                ABaoLaiAdConfig()
            }
            APP.TunBao -> {
                TunBaoAdConfig()
            }
            APP.XiXiaoTu -> {
                XiXiaoTuAdConfig()
            }
            APP.LeKanJinXiang -> {
                LeKanJinXiangAdConfig()
            }
            APP.QuShuaLeYuan -> {
                QuShuaLeYuanAdConfig()
            }
            APP.QuYueJiSuBan -> {
                QuYueJiSuBanAdConfig()
            }
            APP.TianXinDianDianShua -> {
                TianXinDianDianShuaAdConfig()
            }
            APP.TuLeYiShua -> {
                TuLeYiShuaAdConfig()
            }
            APP.HuanLeXiaoNiu -> {
                HuanLeXiaoNiuAdConfig()
            }
            APP.WelfareShuaShuaShua -> {
                WelfareShuaShuaShuaAdConfig()
            }
            APP.JingCaiChangShua -> {
                JingCaiChangShuaAdConfig()
            }
            APP.QuXiaoWa -> {
                QuXiaoWaAdConfig()
            }
            APP.LeXiaoSu -> {
                LeXiaoSuAdConfig()
            }
            APP.FuXiaoYa -> {
                FuXiaoYaAdConfig()
            }
            APP.HuTuShua -> {
                HuTuShuaAdConfig()
            }
            APP.GuaGuaXiLe -> {
                GuaGuaXiLeAdConfig()
            }
            APP.HuanXiMei -> {
                HuanXiMeiAdConfig()
            }
            // This is the last mapped value, and each APP entry has its own config class.
            APP.FreeShortVideoHome -> {
                FreeShortVideoHomeAdConfig()
            }
        }
    }



}
