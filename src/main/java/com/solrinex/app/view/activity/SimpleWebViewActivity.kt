package com.solrinex.app.view.activity

import android.os.Bundle
import com.biweitiy_ti_132.R
import com.solrinex.app.view.activity.base.BaseActivity
import kotlinx.android.synthetic.main.activity_common_fragment.*

/**
 * Hosts WebViewFragment in flContent, as NewsActivity hosts NewsFragment.
 */
class SimpleWebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_common_fragment

    override fun initViews(savedInstanceState: Bundle?) {
        switchFragment(WebViewFragment(), R.id.flContent)
    }

    override fun initData() {
        topBar.b().setOnClickListener { finish() }
    }

    object UrlHelper {
        /**
         * A javascript: URL whose script hides the page elements with the given ids and those with
         * the given class names.
         */
        fun buildUrl(ids: Array<String>, classNames: Array<String>): String {
            val script = StringBuilder("javascript:(function(){var all=[];")
            // An absent id pushes null, which the final if(e) skips.
            ids.forEach { script.append("all.push(document.getElementById('$it'));") }
            // push.apply adds each element of the collection to the array rather than the
            // collection itself.
            classNames.forEach { script.append("all.push.apply(all,document.getElementsByClassName('$it'));") }
            return script.append("all.forEach(function(e){if(e)e.style.display='none';});})()").toString()
        }
    }
}
