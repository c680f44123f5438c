/*
 * Shows one article passed in the intent as a TuShuoBean. It reads the bean and titles the bar,
 * then fetches the article from the bean's relative url on a background thread and renders its
 * HTML, with images, on the main thread.
 */
package com.solrinex.app.view.activity

import android.os.Bundle
import android.text.Html
import com.biweitiy_ti_132.R
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.TuShuoBean
import com.solrinex.app.view.activity.base.BaseActivity
import com.solrinex.app.widget.RichTextImageGetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_news_detail.*

class CaiBaoDetailActivity : BaseActivity() {

    // Set once from the intent extra; loadDetail reads its url on every refresh.
    private lateinit var tuShuoBean: TuShuoBean

    override fun getLayoutId(): Int {
        return R.layout.activity_news_detail
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra returns before the field is set, so the refresh listener and the first
        // load below are skipped.
        tuShuoBean = (intent.getSerializableExtra("tuShuoBean") ?: return) as TuShuoBean
        topBar.a(tuShuoBean.title)
        refreshLayout.setOnRefreshListener { loadDetail() }
        // Shows the spinner for the first load; both result handlers turn it off.
        refreshLayout.isRefreshing = true
        loadDetail()
    }

    override fun initData() {
        topBar.b().setOnClickListener { finish() }
    }

    private fun loadDetail() {
        val url = tuShuoBean.url
        ScrapeRepository.getInstance()
            .fetchArticleDetail("https://vipc.cn$url")
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                refreshLayout.isRefreshing = false
                tvTitle.text = info.title
                // Html.fromHtml asks the getter for a drawable for each img tag; null means no
                // custom tag handler.
                tvContent.text = Html.fromHtml(
                    info.content,
                    RichTextImageGetter(baseContext, tvContent),
                    null
                )
            }, {
                // On error only the spinner stops, and the title and content stay as they were.
                refreshLayout.isRefreshing = false
            })
    }
}
