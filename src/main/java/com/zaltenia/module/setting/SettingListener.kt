/*
 * Handles taps on the settings screen. The constructor registers this listener on the logo and
 * four text links, and onViewClick, inherited from OnFastClickListener, dispatches on the view id.
 * Link taps open a web page in H5Activity: the privacy page URL comes from ConfigManager and the
 * others are fixed. Logo taps are counted to reveal channel info.
 */
package com.zaltenia.module.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaltenia.config.ConfigManager
import com.zaltenia.module.h5.H5Activity
import com.zaltenia.widget.OnFastClickListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.utils.ChannelHelper
import sw.app.R

class SettingListener(var context: SettingActivity): OnFastClickListener() {
    init {
        context.findViewById<ImageView>(R.id.iv_app_logo).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_welfare_rule).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_product_rule).setOnClickListener(this)
    }

    /**
     * Tap count for the logo. It lives in this instance, so a new SettingListener created for a
     * reopened screen starts again at zero.
     */
    private var clickNum = 0
    override fun onViewClick(view: View) {
        when(view.id) {
            R.id.iv_app_logo->{
                // Every tenth tap on the logo shows the channel info
                clickNum++
                if (clickNum == 10) {
                    // Resetting before the toast means another ten taps are needed, so taps 10, 20
                    // and 30 each show it.
                    clickNum = 0
                    // Shows the channel and the sub-channel separated by a single space.
                    ToastUtil.show(
                        ChannelHelper.getChannel(context) + " " + ChannelHelper.getSubChannel(
                            context
                        )
                    )
                }
            }
            R.id.tv_user_agreement->{
                H5Activity.start(context, "http://www.app-host.example/static/html/mzsm.html")
            }
            R.id.tv_privacy_policy->{
                H5Activity.start(context, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
            R.id.tv_welfare_rule->{
                H5Activity.start(context, "http://www.app-host.example/static/html/product_rule_jb_phone.html")
            }
            R.id.tv_product_rule->{
                H5Activity.start(context, "http://www.app-host.example/static/html/video_gz.html")
            }
        }
    }
}
