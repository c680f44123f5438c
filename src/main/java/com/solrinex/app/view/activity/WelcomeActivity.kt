/*
 * Decides at startup which screen follows the welcome layout. It asks ScrapeRepository.loadCheck
 * for a CheckBean and opens WebViewActivity with that bean when its flag is set; otherwise it
 * opens MainActivity after a one-second wait. Both paths finish this activity.
 */
package com.solrinex.app.view.activity

import android.os.Bundle
import android.view.View
import com.biweitiy_ti_132.R
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.CheckBean
import com.solrinex.app.view.activity.base.BaseActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseActivity() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun <T : View> findView(id: Int): T? {
        if(viewCache == null){
            viewCache = HashMap()
        }
        // A null lookup result is not told apart from a missing key, so it is searched for again
        // next time.
        var view = viewCache!![id]
        if(view == null){
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T?
    }

    /**
     * Waits one second, then opens MainActivity and finishes, so back does not return here.
     * bindToLifecycle drops the timer at destroy.
     */
    private fun launchMain() {
        // timer emits on RxJava's computation scheduler by default, so subscribeOn does not move
        // it; observeOn brings the navigation onto the main thread.
        Flowable.timer(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                @Throws(Exception::class)
                override fun accept(aLong: Long) {
                    this@WelcomeActivity.navigateTo(MainActivity::class.java)
                    this@WelcomeActivity.finish()
                }
            })
    }

    override fun initViews(bundle: Bundle?) {
        ScrapeRepository.getInstance()
            .loadCheck()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val isShow = result.data?.isshow == "1"

                if (isShow) {
                    launchWebView(result)
                } else {
                    launchMain()
                }
            }, {
                launchMain()
            })

    }

    private fun launchWebView(bean: CheckBean) {
        val bundle = Bundle()
        // CheckBean travels as a Serializable extra under the key "bean", which the receiving
        // activity must read back with the same key.
        bundle.putSerializable("bean", bean)
        navigateTo(WebViewActivity::class.java, bundle)
        finish()
    }

    override fun initData() {

    }
}
