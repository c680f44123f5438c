/*
 * Shows a fixed web page in a WebView once the fragment becomes visible, and shows a message in
 * the empty view instead when there is no network. setUserVisibleHint calls initWebView, which
 * sets up the WebView and starts the load. The WebChromeClient then reacts to full progress by
 * loading a second URL and, after a delay, revealing the WebView. Every view access goes through
 * findView, whose per-id cache is emptied in onDestroyView so that a rebuilt view hierarchy is
 * looked up afresh.
 */
package com.solrinex.app.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.biweitiy_ti_132.R
import com.solrinex.app.LotteryResourceIds
import com.solrinex.app.view.fragment.base.BaseFragment
import com.solrinex.app.widget.DensityUtil
import com.solrinex.app.widget.NetworkUtil
import com.qmuiteam.qmui.widget.QMUIEmptyView
import java.util.HashMap

class WebViewFragment : BaseFragment() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_simple_web_view
    }

    override fun <T : View> findView(id: Int): T? {
        if(viewCache == null){
            viewCache = HashMap()
        }
        // A cached null and a missing key look the same here, so an id that was not found is
        // searched for again on each call; while the fragment has no view, nothing is cached.
        var view = viewCache!![id]
        if(view == null){
            val v = this.view
            if(v == null){
                view = null
            }else{
                view = v.findViewById(id)
                viewCache!![id] = view
            }
        }
        return view as T?
    }

    override fun initWebView(bundle: Bundle?) {
        // Runs on every switch to visible, so the settings, the clients and the page load are
        // applied again each time.
        if(!NetworkUtil.isNetworkAvailable(context)){
            findView<QMUIEmptyView>(LotteryResourceIds.Id.emptyView)!!.show("请检查网络", "")
            findView<WebView>(LotteryResourceIds.Id.webView)!!.visibility = View.GONE
        }else{
            val webSettings = findView<WebView>(LotteryResourceIds.Id.webView)!!.settings
            webSettings.setSupportZoom(false)
            findView<WebView>(LotteryResourceIds.Id.webView)!!.settings.javaScriptEnabled = true
            findView<WebView>(LotteryResourceIds.Id.webView)!!.settings.javaScriptCanOpenWindowsAutomatically =
                true
            // The mixed content setter exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                findView<WebView>(LotteryResourceIds.Id.webView)!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }

            //替换WebChromeClient
            findView<WebView>(LotteryResourceIds.Id.webView)!!.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {

                    if (newProgress == 100) {
                        // An exception from building or loading the URL is printed and dropped,
                        // and the delayed reveal below is then never scheduled.
                        try {
                            val hideBlocksUrl = SimpleWebViewActivity.UrlHelper.buildUrl(arrayOf(), arrayOf(
                                "vMod",
                                "vHeader_logo",
                                "vFooter2"
                            ))
                            findView<WebView>(LotteryResourceIds.Id.webView)!!.loadUrl(hideBlocksUrl)

                            // Handler() uses the looper of the calling thread, which is the UI
                            // thread that delivers onProgressChanged.
                            Handler()
                                .postDelayed({
                                    // After 500 ms the WebView is made visible and resized to fill
                                    // its FrameLayout parent, unless the view is gone by then.
                                    val webView = findView<WebView>(LotteryResourceIds.Id.webView) ?: return@postDelayed
                                    webView.visibility = View.VISIBLE
                                    val params = FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT
                                    )
                                    params.setMargins(0, DensityUtil.dp2px(context, 0f), 0, 0)
                                    webView.layoutParams = params
                                    findView<QMUIEmptyView>(LotteryResourceIds.Id.emptyView)!!.b()
                                }, 500)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                }
            }

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            findView<WebView>(LotteryResourceIds.Id.webView)!!.webViewClient = WebViewClient()
            findView<WebView>(LotteryResourceIds.Id.webView)!!.loadUrl("https://vipc.cn/football?in=home_nav_2")
        }

    }

    override fun hideLoading() {
        findView<QMUIEmptyView>(LotteryResourceIds.Id.emptyView)!!.a(true)
    }

    override fun initListeners() {
    }

    /**
     * Called from onDestroyView so that views of a destroyed hierarchy are not returned after the
     * view is recreated.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The bundle passed is null, and initWebView needs the fragment's view to exist by now, since
     * findView returns null before that and its results are used with !!.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            initWebView(null)
        }
    }
}
