/*
 * Shows a swipe-refreshable list of tips and opens a detail screen for the tapped one. init does
 * all the setup. It builds the adapter over items, wires item clicks and configures the
 * RecyclerView and its refresh listener, then calls loadData. loadData fetches tips on an io
 * thread and replaces items on the main thread. initViews and lazyLoad do nothing.
 */
package com.solrinex.app.view.fragment

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.biweitiy_ti_132.R
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.JiQiaoBean
import com.solrinex.app.view.activity.JiQiaoDetailActivity
import com.solrinex.app.view.adapter.quickadapter.BaseAdapterHelper
import com.solrinex.app.view.adapter.quickadapter.BaseQuickAdapter
import com.solrinex.app.view.adapter.quickadapter.QuickAdapter
import com.solrinex.app.view.fragment.base.BaseFragment
import com.solrinex.app.view.widget.rv.decoration.SpaceItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JiQiaoFragment : BaseFragment() {
    /**
     * Same instance the adapter renders and the click handler indexes, so a clicked position maps
     * to the bean shown in that row.
     */
    private val items = ArrayList<JiQiaoBean>()
    private var adapter: QuickAdapter<JiQiaoBean>? = null


    private fun loadData() {
        ScrapeRepository.getInstance().fetchTipList()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tips ->
                view!!.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                items.clear()
                items.addAll(tips)
                // A safe call because adapter is declared nullable, even though init assigns it
                // before the first loadData.
                adapter?.notifyDataSetChanged()
            }) {
                // On failure only the spinner stops, and the previous tips stay listed.
                view!!.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_rv
    }

    override fun init(bundle: Bundle?) {
        adapter = object : QuickAdapter<JiQiaoBean>(context, R.layout.item_jiqiao, items) {
            override fun convert(helper: BaseAdapterHelper, item: JiQiaoBean) {
                helper.getTextView(R.id.tvName).text = item.title
                helper.getTextView(R.id.tvContent).text = item.detail
                helper.getTextView(R.id.tvTime).text = item.time
            }
        }
        // The !! holds because adapter was assigned just above.
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bundle = Bundle()
                // putSerializable only accepts a Serializable value, so JiQiaoBean has to
                // implement Serializable for the whole bean to travel under the key jiQiaoBean.
                bundle.putSerializable("jiQiaoBean", items[position])
                navigateTo(JiQiaoDetailActivity::class.java, bundle)
            }
        })
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Every view!! here requires the fragment's view to exist by the time init runs.
        view!!.findViewById<RecyclerView>(R.id.rvContent).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.rvContent).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.rvContent).addItemDecoration(SpaceItemDecoration(2))
        view!!.findViewById<RecyclerView>(R.id.rvContent).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.rvContent).adapter = adapter
        view!!.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadData()
        }
        // The first load is started only after the adapter is attached, so its result shows
        // through notifyDataSetChanged.
        loadData()
    }

    override fun initViews() {

    }

    override fun lazyLoad() {

    }


    /**
     * Only defers to the superclass, since this screen has no player or callbacks to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
