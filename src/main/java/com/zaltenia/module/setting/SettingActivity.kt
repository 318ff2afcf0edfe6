/*
 * Settings screen that fills in the toolbar title, app name, version name and logo in initView,
 * and hands all click handling to SettingListener in initListener. Its other lifecycle hooks do
 * nothing.
 */
package com.zaltenia.module.setting

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zaltenia.base.BaseActivity
import com.zaltenia.config.ConfigManager
import com.zaltenia.utils.MetaDataPlug
import com.sw.basiclib.utils.AppInfoUtils
import sw.app.R

class SettingActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initIntentData() {
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text = "设置"
        this.findViewById<TextView>(R.id.tv_app_name).text = MetaDataPlug.getAppName(this)
        this.findViewById<TextView>(R.id.tv_version).text = AppInfoUtils.getVersionName(this)
        this.findViewById<ImageView>(R.id.iv_app_logo)
            .setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
    }

    override fun initData() {
    }

    override fun initListener() {
        // The listener's constructor calls findViewById, so it relies on the layout already being
        // set; the instance is kept only through the click listeners it registers.
        SettingListener(this)
    }

    override fun initResponseListener() {
    }

    override fun initResume() {
    }
}
