/*
 * Shows one news item handed over in the newsBean extra. Its title goes to the top bar, then
 * loadDetail fetches the detail on an IO thread and fills the title and HTML body on the main
 * thread. A pull on refreshLayout reruns the same load, and both a result and an error stop the
 * spinner.
 */
package com.solrinex.app.view.activity

import android.os.Bundle
import android.text.Html
import com.biweitiy_ti_132.R
import com.solrinex.app.data.bean.NewsBean
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.view.activity.base.BaseActivity
import com.solrinex.app.widget.RichTextImageGetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailActivity : BaseActivity() {

    // Set only in initViews; loadDetail reads it, so no load may start before initViews has set
    // it.
    private lateinit var newsBean: NewsBean

    override fun getLayoutId(): Int = R.layout.activity_news_detail

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra returns early, so no load starts.
        newsBean = (intent.getSerializableExtra("newsBean") ?: return) as NewsBean
        topBar.a(newsBean.title)
        refreshLayout.setOnRefreshListener { loadDetail() }
        // Setting the spinner in code does not call the refresh listener, so the first load is
        // started by hand on the next line.
        refreshLayout.isRefreshing = true
        loadDetail()
    }

    override fun initData() {
        topBar.b().setOnClickListener { finish() }
    }

    private fun loadDetail() {
        ScrapeRepository.getInstance()
            .fetchNewsDetail(newsBean.url ?: "")
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detail ->
                refreshLayout.isRefreshing = false
                tvTitle.text = detail.title
                tvContent.text = Html.fromHtml(detail.content, RichTextImageGetter(baseContext, tvContent), null)
            }, {
                // On error only the spinner stops; any earlier title and body stay on screen.
                refreshLayout.isRefreshing = false
            })
    }
}
