/*
 * Shows a two-column staggered grid, or a single-column list when the flag is off, of titled
 * images fetched for the URL given at construction. newInstance stores that URL in the arguments.
 * lazyLoad starts the first fetch once the fragment is ready and visible, and the swipe-to-refresh
 * gesture repeats it later. fetchNews loads the list on an IO thread, then on the main thread
 * replaces the shared beans list the adapter renders from. A tapped item is passed to the detail
 * screen.
 */
package com.solrinex.app.view.fragment

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.biweitiy_ti_132.R
import com.bumptech.glide.Glide
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.TuShuoBean
import com.solrinex.app.view.activity.CaiBaoDetailActivity
import com.solrinex.app.view.adapter.quickadapter.BaseAdapterHelper
import com.solrinex.app.view.adapter.quickadapter.BaseQuickAdapter
import com.solrinex.app.view.adapter.quickadapter.QuickAdapter
import com.solrinex.app.view.fragment.base.BaseFragment
import com.solrinex.app.view.widget.rv.decoration.GridSpaceItemDecoration
import com.solrinex.app.view.widget.rv.decoration.SpaceItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_common_rv.*

class TuShuoFragment : BaseFragment() {

    companion object {
        fun newInstance(url: String): TuShuoFragment {
            val fragment = TuShuoFragment()
            val bundle = Bundle()
            // fetchNews reads the URL back from the "url" key, so both must use the same key.
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: QuickAdapter<TuShuoBean>? = null
    // The adapter is built over this same list, so it is changed in place and never reassigned,
    // and notifyDataSetChanged makes the adapter redraw it.
    private val beans = ArrayList<TuShuoBean>()
    // Fixed at true, so only the staggered item layout and the grid spacing branch are used.
    private val useStaggeredGrid: Boolean = true

    private fun fetchNews() {
        val url = arguments?.getString("url")
        // bindToLifecycle ties the subscription to the fragment's lifecycle. On error the spinner
        // just stops and the current items stay.
        ScrapeRepository.getInstance().fetchPhotoStoryList("$url")
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stories ->
                    refreshLayout.isRefreshing = false
                    // Clearing first makes a refresh replace the items rather than append to them.
                    // An empty result empties the grid.
                    beans.clear()
                    beans.addAll(stories)
                    adapter?.notifyDataSetChanged()
                }, {
                    refreshLayout.isRefreshing = false
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_rv
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // The item layout follows the same flag as the layout manager below, so each cell matches
        // the column mode.
        adapter = object : QuickAdapter<TuShuoBean>(context, if (useStaggeredGrid) R.layout.item_tushuo_staggered_grid else R.layout.item_tushuo, beans) {
            override fun convert(helper: BaseAdapterHelper, item: TuShuoBean) {
                helper.getTextView(R.id.tvName).text = item.title
                Glide.with(this@TuShuoFragment.context).load(item.img).into(helper.getImageView(R.id.imgImage))
            }
        }

        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bundle = Bundle()
                // position indexes beans directly, which works because the adapter displays that
                // same list.
                bundle.putSerializable("tuShuoBean", beans[position])
                navigateTo(CaiBaoDetailActivity::class.java, bundle)
            }

        })

        if (useStaggeredGrid) {
            // Two vertical columns; in a staggered grid each cell's height follows its own
            // content.
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvContent.layoutManager = manager
            rvContent.addItemDecoration(GridSpaceItemDecoration(2))
        } else {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rvContent.layoutManager = layoutManager
            rvContent.addItemDecoration(SpaceItemDecoration(2))
        }

        rvContent.isNestedScrollingEnabled = false
        rvContent.setHasFixedSize(true)
        rvContent.adapter = adapter

        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                fetchNews()
            }
        })

    }

    override fun initEvents() {}

    override fun lazyLoad() {
        // Does nothing until the base-class flags report the fragment prepared and visible, and
        // then runs at most once. isLoaded is set before fetching, so a failed first fetch is
        // retried only by pulling to refresh.
        if (!isPrepared || !isVisible) return
        if (isLoaded) return
        // Skips loading while the bound refresh view is not available.
        if (refreshLayout != null) {
            isLoaded = true
            refreshLayout.isRefreshing = true
            fetchNews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
