package com.solrinex.app.view.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.biweitiy_ti_132.R
import com.solrinex.app.data.bean.CheckBean
import com.solrinex.app.view.activity.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * Opened by WelcomeActivity when the check's data.isshow is "1": shows data.homeurl.
 */
class WebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun initData() {
        topBar.b().setOnClickListener { finish() }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra, or a bean with null data, returns before the WebView is configured,
        // leaving the page blank.
        val data = (intent.getSerializableExtra("bean") as CheckBean?)?.data ?: return
        topBar.a(data.homename)
        // JavaScript is on for every page this WebView loads, homeurl included.
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(data.homeurl)
    }
}
