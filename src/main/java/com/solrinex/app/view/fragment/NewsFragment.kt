/*
 * Shows a refreshable list of news items for one category, which is read from the "id" argument.
 * newInstance stores that id in the arguments, and initData reads it into newsType before the
 * first loadData. Each load replaces the contents of newsList, which the adapter shares. Tapping a
 * row passes that row's NewsBean, serialized, to NewsDetailActivity.
 */
package com.solrinex.app.view.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.biweitiy_ti_132.R
import com.bumptech.glide.Glide
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.NewsBean
import com.solrinex.app.view.activity.NewsDetailActivity
import com.solrinex.app.view.adapter.quickadapter.BaseAdapterHelper
import com.solrinex.app.view.adapter.quickadapter.QuickAdapter
import com.solrinex.app.view.fragment.base.BaseFragment
import com.solrinex.app.view.widget.rv.decoration.SpaceItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_news.*

class NewsFragment : BaseFragment() {

    private val newsList = ArrayList<NewsBean>()
    // This default is used when the fragment has no arguments or no "id" key, for example when it
    // is built without newInstance.
    private var newsType = "1"
    private var adapter: QuickAdapter<NewsBean>? = null

    override fun initListener() {


    }


    override fun initView() {
        adapter = object : QuickAdapter<NewsBean>(context, R.layout.item_news, newsList) {
            override fun convert(helper: BaseAdapterHelper, item: NewsBean) {
                helper.getTextView(R.id.tvName).text = item.title
                helper.getTextView(R.id.tvTime).text = item.time
                // The row image is loaded from item.imgUrl into imgIcon each time a row is bound.
                Glide.with(this@NewsFragment.context).load(item.imgUrl).into(helper.getImageView(R.id.imgIcon))

            }

        }
        adapter!!.setOnItemClickListener { view, position ->
            val bundle = Bundle()
            // position indexes newsList directly, which works because the adapter shows this same
            // list. putSerializable requires NewsBean to be Serializable.
            bundle.putSerializable("newsBean", newsList[position])
            navigateTo(NewsDetailActivity::class.java, bundle)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvContent.isNestedScrollingEnabled = false
        rvContent.layoutManager = linearLayoutManager
        rvContent.addItemDecoration(SpaceItemDecoration(2))
        rvContent.setHasFixedSize(true)
        rvContent.adapter = adapter

        // A refresh reuses the current newsType, so it reloads the same category.
        refreshLayout.setOnRefreshListener { loadData() }


    }

    override fun initData(data: Bundle?) {
        refreshLayout.isRefreshing = true
        // If "id" is missing, the elvis operator falls back to "1", the same value as the field's
        // default.
        if (arguments != null) {
            newsType = arguments?.getString("id") ?: "1"
        }
        loadData()

    }

    private fun loadData() {

        // newsType is read again on each call, so every refresh targets the category set in
        // initData.
        ScrapeRepository.getInstance().fetchNewsList(newsType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    refreshLayout.isRefreshing = false
                    newsList.clear()
                    newsList.addAll(it)
                    adapter?.notifyDataSetChanged()
                }, Consumer {
                    // An error only stops the spinner, and the previous list stays shown.
                    refreshLayout.isRefreshing = false
                })
    }

    override fun getLayoutId(): Int = R.layout.fragment_news

    companion object {
        /**
         * The key "id" must match the key that initData reads.
         */
        fun newInstance(id: String): NewsFragment {

            val args = Bundle()
            args.putString("id", id)
            val fragment = NewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
