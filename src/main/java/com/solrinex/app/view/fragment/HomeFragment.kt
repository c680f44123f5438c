/*
 * Drives a screen with a swipe-refreshable list of match schedule entries and a muted, looping
 * video player. init mutes the shared player manager and calls loadData. initViews turns on the
 * refresh spinner, builds the adapter over items and wires each pull-to-refresh back to loadData.
 * loadData starts two separate repository chains that work on an io thread and deliver on the main
 * thread. The schedule chain replaces items in place and notifies the adapter, while the video
 * chain fetches a list, then the detail of its first entry, and hands that detail's url to the
 * player.
 */
package com.solrinex.app.view.fragment

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import com.biweitiy_ti_132.R
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.JiaoDianSaiShiBean
import com.solrinex.app.view.adapter.quickadapter.BaseAdapterHelper
import com.solrinex.app.view.adapter.quickadapter.QuickAdapter
import com.solrinex.app.view.fragment.base.BaseFragment
import com.solrinex.app.view.widget.rv.decoration.SpaceItemDecoration
import com.solrinex.app.view.widget.rv.manager.FullLinearLayoutManager
import com.solrinex.app.view.widget.video.EmptyControlVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Backing list shared with the adapter; it is only mutated in place and never reassigned, so
     * the adapter always renders this same instance.
     */
    private val items = ArrayList<JiaoDianSaiShiBean>()
    /**
     * Null until initViews assigns it, so loadData notifies through a safe call.
     */
    private var adapter: QuickAdapter<JiaoDianSaiShiBean>? = null


    private fun loadData() {
        ScrapeRepository.getInstance().fetchMatchSchedule()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view!!.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                // Clearing before adding makes each refresh replace the rows rather than append to
                // them; an empty result leaves the list empty.
                items.clear()
                items.addAll(result)
                adapter?.notifyDataSetChanged()
            }) {
                // On failure only the spinner stops, and items keep their previous contents.
                view!!.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            }

        // Runs independently of the schedule request, and its result feeds a nested detail request
        // built from the first entry's relative url.
        ScrapeRepository.getInstance().fetchVideoList()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videos ->
                ScrapeRepository.getInstance().fetchVideoDetail("https://vipc.cn" + videos[0].url)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ videoDetail ->
                        if (videos.isNotEmpty()) {
                            // The second argument to setUp asks the player to cache while playing,
                            // and looping is switched on before startPlayLogic begins playback.
                            view!!.findViewById<EmptyControlVideo>(R.id.videoPlayer)
                                .setUp(videoDetail.url, true, "")
                            view!!.findViewById<EmptyControlVideo>(R.id.videoPlayer).isLooping = true
                            view!!.findViewById<EmptyControlVideo>(R.id.videoPlayer).startPlayLogic()
                        }
                    }) {

                    }
            }) {

            }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun init(bundle: Bundle?) {
        // Set on the manager's shared instance, so the mute applies to the player this fragment
        // starts.
        GSYVideoManager.instance().setNeedMute(true)
        loadData()
    }

    override fun initViews() {
        // Shows the spinner up front; both callbacks of the schedule request turn it off.
        view!!.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        view!!.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadData()
        }
        // The adapter reads items directly, so loadData's clear, add and notifyDataSetChanged are
        // enough to refresh the rows.
        adapter = object : QuickAdapter<JiaoDianSaiShiBean>(
            context,
            R.layout.item_jiaodian_saishi,
            items
        ) {
            override fun convert(helper: BaseAdapterHelper, item: JiaoDianSaiShiBean) {
                helper.getTextView(R.id.tvTitle).text = item.title
                helper.getTextView(R.id.tvClanOne).text = item.clanOne
                helper.getTextView(R.id.tvClanTwo).text = item.clanTwo
                helper.getProgressBar(R.id.pbScaleOne).progress = item.scaleOne
                helper.getProgressBar(R.id.pbScaleTwo).progress = item.scaleTwo
            }
        }
        val linearLayoutManager = FullLinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        view!!.findViewById<RecyclerView>(R.id.rvSaiShi).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.rvSaiShi).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.rvSaiShi).addItemDecoration(SpaceItemDecoration(2))
        // Declares that content changes don't alter the RecyclerView's own size, so updates don't
        // relayout the list itself.
        view!!.findViewById<RecyclerView>(R.id.rvSaiShi).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.rvSaiShi).adapter = adapter
    }

    override fun lazyLoad() {

    }

    override fun onClick(v: View?) {

        when (v?.id) {

        }
    }

    /**
     * Releases the player and clears its callbacks so they are not invoked after teardown. This
     * runs while the view still exists; by onDestroy it is gone.
     */
    override fun onDestroyView() {
        view!!.findViewById<EmptyControlVideo>(R.id.videoPlayer).release()
        view!!.findViewById<EmptyControlVideo>(R.id.videoPlayer).setVideoAllCallBack(null)
        super.onDestroyView()
    }
}
