/*
 * Drives the launch screen: a disclaimer on first run, then token updates and an ad-switch request
 * through the view model. The ad response feeds a relation check whose result sets Config.OPEN_A;
 * when that and AdConfig.OPEN_AD are on, an optional permission prompt precedes the splash ad,
 * otherwise init2 runs directly. init2 logs a stored user in through the view model, whose isLogin
 * result leads to toMain, or calls toMain at once. toMain adds a calendar reminder when allowed,
 * then opens MainActivity or MainVestActivity depending on OPEN_A and finishes.
 */
package com.zaltenia.module.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.MyApplication
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.cache.SpFirst
import com.zaltenia.cache.SpPermission
import com.zaltenia.config.Config
import com.zaltenia.config.ConfigManager
import com.zaltenia.interface_.SingleListener
import com.zaltenia.module.main.MainActivity
import com.zaltenia.module.main.MainViewModel
import com.zaltenia.module.main.video.init.MediaServiceImpl
import com.zaltenia.module.splash.dialog.AskPermissionDialog
import com.zaltenia.module.splash.dialog.DisclaimerDialog
import com.zaltenia.module.splash.dialog.ExitAppTipDialog
import com.zaltenia.module.vest.MainVestActivity
import com.zaltenia.service.NotificationService
import com.zaltenia.utils.CalendarEventUtil
import com.zaltenia.utils.DialogHelper
import com.bytedance.sdk.dp.DPSdk
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.advertisement.topon.TopOnWaterfallFlowGroupHelper
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.advertisement.callback.impl.SplashAdCallBackImpls
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.appstore.check_relation.CheckRelationHelper
import com.sw.basiclib.analysis.appstore.check_relation.SpCheckRelation
import com.sw.basiclib.analysis.other_cpm_report.OtherCpmReportHelper
import com.sw.basiclib.analysis.reward_cpm_report.RewardCpmReportHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.DateUtil
import com.sw.log.KLog
import com.yanzhenjie.permission.AndPermission

import permissions.dispatcher.PermissionUtils

import sw.app.R
import sw.app.databinding.ActivitySplashBinding

class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * Set when the splash ad reports it was shown; only written in this class.
     */
    private var splashAdShow = false
    /**
     * Allows exactly one retry: the first ad error sets this and requests again, and a second
     * error moves on to init2.
     */
    private var splashLoadErrored = false

    /**
     * Called by SplashActivityPermissionsDispatcher once the first permission request is fully
     * granted.
     */
    fun initWithPermission() {
        init()
    }

    /**
     * Reached after the second permission check passes, going straight to the splash ad.
     */
    fun initWithPermission2() {
        showSplashAd()
    }

    /**
     * Denial still continues startup, so the flow does not depend on these permissions being
     * granted.
     */
    fun onPermissionDenied() {
        init()
    }

    fun onPermissionNeverAskAgain() {
        init()
    }

    /**
     * Until SpFirst records acceptance of the disclaimer, init does not run.
     */
    override fun initView() {
        with(SpFirst) {
            if (!getIsKnow()) {
                showDisclaimerDialog()
            } else {
                if (SpPermission.isShowPermission()) {
                    init()
                } else {
                    init()
                }
            }
        }
    }

    /**
     * 请求权限
     */
    private fun checkPermission() {
        // The dialog appears only outside the app-store build, outside one hard-coded channel, and
        // while any of permissions_2 is missing; otherwise the ad request goes ahead without
        // asking.
        if (!AppStoreHelper.isAppStore() && !TextUtils.equals("kuaishou", ChannelHelper.getChannel(this)) && !AndPermission.hasPermissions(
                this, permissions_2
            )
        ) {
            DialogHelper.show(this@SplashActivity, AskPermissionDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                    preInit()
                }
            }))
        } else {
            requestShowAd()
        }
    }

    /**
     * 请求权限2(只请求来自某些通道的用户)
     */
    private fun checkPermission2() {
        // Falls through to the splash ad unless all of these hold: the first ad flag is on, the
        // real channel matches the hard-coded one, SpPermission allows the prompt, and at least
        // one permission is missing.
        if (!AdConfig.OPEN_BYTEDANCE_AD || !TextUtils.equals(
                "kuaishou", ChannelHelper.getRealChannel(this)
            ) || !SpPermission.isShowPermission() || AndPermission.hasPermissions(
                this, permissions_2
            )
        ) {
            showSplashAd()
        } else {
            DialogHelper.show(this@SplashActivity, AskPermissionDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                    SplashActivityPermissionsDispatcher.initWithPermission2WithPermissionCheck(this@SplashActivity)
                    // The prompt time is saved whether or not the user then grants the request.
                    SpPermission.saveShowPermissionTime()
                }
            }))
        }
    }

    /**
     * 获取信息流状态
     */
    override fun initResponseListener() {
        super.initResponseListener()

        // The ad response value is ignored; its arrival only starts the relation check, whose
        // boolean becomes the global OPEN_A switch.
        viewModel.showAdResult.observe(this) { _ ->
            CheckRelationHelper.checkRelation(
                this,
                ConfigManager.getInstance().getAD_ID()
            ) { data ->
                if (TextUtils.isEmpty(relationChannel) && !TextUtils.isEmpty(SpCheckRelation.getChannel())) {
                    //渠道数据变化则更新
                    TopOnWaterfallFlowGroupHelper.updateCustomInfo()
                }
                // OPEN_A is written before either branch, and toMain reads it later to choose the
                // destination screen.
                Config.OPEN_A = data
                if (Config.OPEN_A && AdConfig.OPEN_AD) {
                    checkPermission2()
                } else {
                    init2()
                }
            }
        }
        // toMain runs whether login succeeded or not; only a successful login restarts the video
        // SDK when its flag is on and it has not started.
        viewModel.isLogin().observe(this) { it ->
            if (it) {
                //视频SDK未启动时重新初始化
                if (Config.VIDEO_OPEN_BYTEDANCE) {
                    if (!DPSdk.isStartSuccess()) {
                        MediaServiceImpl.getInstance().init(MyApplication.getAppContext() as Application)
                    }
                }
            }
            toMain()
        }
    }

    /**
     * 显示免责声明
     */
    fun showDisclaimerDialog() {
        // setCanBack(false) blocks dismissal with Back, so the user must accept or go through the
        // exit prompt.
        DialogHelper.show(this,
            DisclaimerDialog().setCanBack(false)
                .setListener(object : DisclaimerDialog.Listener {
                    override fun onConfirm() {
                        SpFirst.saveIKnow(true)
                        // SDKs are initialised only after acceptance and before init starts its
                        // requests.
                        MyApplication.initSDK()
                        init()
                    }

                    override fun onCancel() {
                        DialogHelper.show(this@SplashActivity, ExitAppTipDialog().setCanBack(false)
                            .setListener(object : ExitAppTipDialog.Listener {
                                override fun onConfirm() {
                                    finish()
                                }

                                override fun onCancel() {
                                    // Declining the exit prompt shows the disclaimer again, so the
                                    // loop ends only on acceptance or finish.
                                    showDisclaimerDialog()
                                }
                            }))
                    }
                }))
    }

    private fun preInit() {
        // The dispatcher calls initWithPermission directly when every permission is already held,
        // or else requests them with code 2.
        SplashActivityPermissionsDispatcher.initWithPermissionWithPermissionCheck(this)
        SpPermission.saveShowPermissionTime()
    }

    //权限
    private val permissions_2 = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR,
    )

    /**
     * Forwards results to the dispatcher, which routes by request code back to initWithPermission,
     * initWithPermission2, onPermissionDenied or onPermissionNeverAskAgain.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        SplashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Read once when the activity is constructed, so an empty value here followed by a stored
     * channel during the relation check triggers the custom-info update.
     */
    private var relationChannel = SpCheckRelation.getChannel()
    private fun init() {
        // Only a logged-in user has a token to hand to the three report helpers.
        if (SpUser.checkLogin()) {
            //渠道统计模块更新token
            AppStoreTfHelper.updateToken(SpUser.getToken())
            RewardCpmReportHelper.updateToken(SpUser.getToken())
            OtherCpmReportHelper.updateToken(SpUser.getToken())
        }

        // A separate MainViewModel instance is created only to start the waterfall group request;
        // its results are not observed here.
        MainViewModel().getWaterfallFlowGroup()

        requestShowAd()

        // Starts NotificationService on every launch that reaches init.
        startService(Intent(this, NotificationService::class.java))
        // The register time is saved on the first launch that reaches this point and left
        // unchanged afterwards.
        if (!SpRetained.isSaveRegisterTime()) {//未保存注册时间（首次）
            SpRetained.saveRegisterTime()
        }
    }

    private fun requestShowAd() {
        viewModel.showAd(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initResume() {
    }

    private val calendarEventTitle = "有红包待提现"

    public override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
    }

    /**
     * 展示开屏广告
     */
    private fun showSplashAd() {
        // onAdShow only records the flag; navigation continues from onAdDismissed or from the
        // error path.
        AdManage.getInstance()?.showSplashAd(this, binding.flContainer, object : SplashAdCallBackImpls() {
            override fun onAdShow() {
                super.onAdShow()
                splashAdShow = true
            }

            override fun onAdDismissed() {
                init2()
            }

            // Example: a first error with splashLoadErrored false sets it to true and requests
            // again; if that also errors, init2 runs.
            override fun onError(errorMessage: String) {
                KLog.e("fuck " + splashLoadErrored + "  " + errorMessage)
                if (splashLoadErrored) {
                    init2()
                } else {
                    splashLoadErrored = true
                    showSplashAd()
                }
            }
        })
    }

    /**
     * 登录
     */
    private fun init2() {
        // When checkLogin is true the stored uid, name and imgUrl must be non-null, since the !!
        // operators throw otherwise.
        if (SpUser.checkLogin()) {
            viewModel.login(
                this@SplashActivity, ThreePlatformUserInfoEntity(
                    SpUser.getUserInfo().uid!!,
                    SpUser.getUserInfo().name!!,
                    SpUser.getUserInfo().imgUrl!!,
                    SpUser.getUserInfo().type,
                )
            )
        } else {
            toMain()
        }
    }

    /**
     * 跳转到主页面
     */
    private fun toMain() {
        // Clears the ad view from the container before leaving.
        binding.flContainer.removeAllViews()
        //日历添加事件
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {//有权限
            // Any result other than 1 deletes events with this title and then adds one again.
            val hasEvent = CalendarEventUtil.hasEvent(this, calendarEventTitle)
            if (hasEvent != 1) {
                CalendarEventUtil.deleteEvent(this, calendarEventTitle)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Added only on API 24 and above; the start is one day after
                    // DateUtil.getBeginTime plus 8 hours, so if that is the start of today the
                    // reminder falls at 08:00 tomorrow.
                    CalendarEventUtil.addEvent(
                        this,
                        calendarEventTitle,
                        "今日您有红包待提现哦",
                        DateUtil.addHour(DateUtil.addDay(DateUtil.getBeginTime(), 1), 8).time,
                        0
                    )
                }
            }
        }

        binding.flContainer.visibility = View.GONE
        if (Config.OPEN_A) {
            val intent = Intent(this, MainActivity::class.java)
            // Passes on the launching intent's type extra, defaulting to 0.
            intent.putExtra("type", this@SplashActivity.intent.getIntExtra("type", 0))
            startActivity(intent)
        } else {
            startActivity(MainVestActivity::class.java)
        }
        // Finishing removes the splash screen from the back stack.
        finish()
    }
}
