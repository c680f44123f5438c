/*
 * Shows a refreshable vertical list of draw results, each row with an issue, a time and its number
 * balls. initView creates a QuickAdapter over kaiJiangList, attaches it to the RecyclerView and
 * wires pull-to-refresh to loadData. initData shows the spinner and runs the first load. loadData
 * fetches on the IO scheduler and, back on the main thread, refills the shared list in place and
 * notifies the adapter.
 */
package com.solrinex.app.view.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.biweitiy_ti_132.R
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.KaiJiangBean
import com.solrinex.app.view.adapter.quickadapter.BaseAdapterHelper
import com.solrinex.app.view.adapter.quickadapter.QuickAdapter
import com.solrinex.app.view.fragment.base.BaseFragment
import com.solrinex.app.view.widget.rv.decoration.SpaceItemDecoration
import com.solrinex.app.view.widget.rv.manager.FullLinearLayoutManager
import com.solrinex.app.widget.BallLayoutBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_common_rv.*

class KaiJiangDetailFragment : BaseFragment() {

    // The adapter is backed by this same instance, so loadData clears and refills it rather than
    // assigning a new list.
    private val kaiJiangList = ArrayList<KaiJiangBean>()
    private var adapter: QuickAdapter<KaiJiangBean>? = null

    override fun initListener() {
    }

    override fun initView() {
        adapter = object : QuickAdapter<KaiJiangBean>(context, R.layout.item_kaijiang_detail, kaiJiangList) {
            override fun convert(helper: BaseAdapterHelper, item: KaiJiangBean) {

                helper.getTextView(R.id.tvIssue).text = item.issue
                helper.getTextView(R.id.tvTime).text = item.time

                //加载号码球
                val flexLayout = helper.getFlexboxLayout(R.id.fbNumber)
                // This runs on every bind, including for recycled rows, so the balls always follow
                // the current item's numbers.
                BallLayoutBuilder.populate(context, flexLayout, item.number, 30, 15)
            }
        }


        val linearLayoutManager = FullLinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvContent.isNestedScrollingEnabled = false
        rvContent.layoutManager = linearLayoutManager
        rvContent.addItemDecoration(SpaceItemDecoration(2))
        // This tells the RecyclerView that changes to its items never change its own size.
        rvContent.setHasFixedSize(true)
        rvContent.adapter = adapter

        // A swipe goes through the same load path as the first load.
        refreshLayout.setOnRefreshListener { loadData() }

    }

    override fun initData(data: Bundle?) {
        // The first load is not started by a swipe, so the spinner is turned on here by hand.
        refreshLayout.isRefreshing = true
        loadData()
    }

    private fun loadData() {

        // Both consumers below touch views, which is why results are observed on the main thread.
        ScrapeRepository.getInstance().fetchDrawResults("ssq")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The spinner is stopped before the list is replaced.
                    refreshLayout.isRefreshing = false
                    kaiJiangList.clear()
                    kaiJiangList.addAll(it)
                    // The whole list is replaced, so a full data-set notification is used.
                    adapter?.notifyDataSetChanged()
                }, Consumer {
                    // On failure, only the spinner is stopped, and the rows already shown stay on
                    // screen.
                    refreshLayout.isRefreshing = false
                })
    }

    override fun getLayoutId(): Int = R.layout.fragment_common_rv

}
