/*
 * The profile screen. It reads the cached user from SpUser once in initView and fills in the
 * avatar, name, id and level. It makes no request, so it shows what was stored at the last login.
 */
package com.zaltenia.module.user

import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.cache.user.SpUser
import com.zaltenia.base.BaseActivity
import com.zaltenia.module.service.initToolbar
import com.zaltenia.utils.ImageUtils
import sw.app.R

/** The signed-in user's avatar, name, id and level. */
class UserCenterActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_user_center

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar("个人中心")
        // Read once, so values that change later appear only when the screen is recreated.
        val user = SpUser.getUserInfo()
        // Drawn with 8 dp rounded corners. A null or empty address leaves the view as it is.
        ImageUtils.loadRound(findViewById<ImageView>(R.id.iv_avatar), user.imgUrl)
        findViewById<TextView>(R.id.tv_name).text = user.name
        findViewById<TextView>(R.id.tv_uid).text = "ID:${user.uid}"
        findViewById<TextView>(R.id.tv_level).text = "Lv.${user.level}"
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
    }

    override fun initResume() {
    }
}
