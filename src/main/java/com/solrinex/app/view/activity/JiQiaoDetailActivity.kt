/*
 * Shows one article passed in the intent as a JiQiaoBean. It titles the bar, then loads the detail
 * for the bean's url on a background thread and shows its HTML with no image getter.
 */
package com.solrinex.app.view.activity

import android.os.Bundle
import android.text.Html
import com.biweitiy_ti_132.R
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.JiQiaoBean
import com.solrinex.app.view.activity.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_news_detail.*

class JiQiaoDetailActivity : BaseActivity() {

    private lateinit var jiQiaoBean: JiQiaoBean

    override fun getLayoutId(): Int {
        return R.layout.activity_news_detail
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra returns early, so no refresh listener is set and nothing loads.
        jiQiaoBean = (intent.getSerializableExtra("jiQiaoBean") ?: return) as JiQiaoBean
        topBar.a(jiQiaoBean.title)
        refreshLayout.setOnRefreshListener { loadDetail() }
        refreshLayout.isRefreshing = true
        loadDetail()
    }

    override fun initData() {
        topBar.b().setOnClickListener { finish() }
    }

    private fun loadDetail() {
        // The url is passed as is, with no host prefix.
        ScrapeRepository.getInstance()
            .fetchGovNotice(jiQiaoBean.url)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detail ->
                refreshLayout.isRefreshing = false
                tvTitle.text = detail.title
                tvContent.text = Html.fromHtml(detail.content)
            }, {
                // On error only the spinner stops; the old text stays.
                refreshLayout.isRefreshing = false
            })
    }
}
