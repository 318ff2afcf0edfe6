/*
 * Web page screen opened through start, with the URL passed as an extra.
 */
package com.zaltenia.module.h5

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaltenia.base.BaseActivity
import sw.app.R

/** Shows the web page of extra "url". */
class H5Activity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_h5

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        findViewById<WebView>(R.id.web_view).run {
            // JavaScript is on so scripted pages run.
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webViewClient = WebViewClient()
            // Without the extra, an empty string is loaded.
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
    }

    override fun initResume() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, H5Activity::class.java).putExtra("url", url))
        }
    }
}
