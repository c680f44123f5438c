/*
 * Shows a two-column grid of named video thumbnails and opens a detail screen for the tapped one.
 * initViews starts the fetch, and on the main thread the result refills the videos list that the
 * adapter built in initEvents renders from. The adapter is reached through a null-safe call, so a
 * result that arrives before the adapter exists only fills the list. Pull-to-refresh is turned
 * off, so initViews is the only place the list is fetched, and lazyLoad does nothing.
 */
package com.solrinex.app.view.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.biweitiy_ti_132.R
import com.bumptech.glide.Glide
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.data.bean.VideoModel
import com.solrinex.app.view.activity.VideoDetailActivity
import com.solrinex.app.view.adapter.quickadapter.BaseAdapterHelper
import com.solrinex.app.view.adapter.quickadapter.BaseQuickAdapter
import com.solrinex.app.view.adapter.quickadapter.QuickAdapter
import com.solrinex.app.view.fragment.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_common_rv.*

class VideoFragment : BaseFragment() {

    private var adapter: QuickAdapter<VideoModel>? = null
    private val videos = ArrayList<VideoModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_rv
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ScrapeRepository.getInstance().fetchVideoList()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    refreshLayout.isRefreshing = false
                    // Clearing first replaces the items rather than adding to them. An empty
                    // result leaves the grid empty.
                    videos.clear()
                    videos.addAll(result)
                    adapter?.notifyDataSetChanged()
                }, {
                    // On error only the spinner is cleared, and the grid keeps whatever it already
                    // showed.
                    refreshLayout.isRefreshing = false
                })

    }

    override fun initEvents() {

        // Turns off the swipe gesture; this class sets no refresh listener.
        refreshLayout.isEnabled = false
        adapter = object : QuickAdapter<VideoModel>(context, R.layout.item_video, videos) {
            override fun convert(helper: BaseAdapterHelper, item: VideoModel) {
                helper.getTextView(R.id.tvName).text = item.name
                Glide.with(this@VideoFragment.context).load(item.img).into(helper.getImageView(R.id.videoPlayer))
            }
        }

        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bundle = Bundle()
                // position indexes videos directly, which works because the adapter displays that
                // same list.
                bundle.putSerializable("videoModel", videos[position])
                navigateTo(VideoDetailActivity::class.java, bundle)
            }

        })

        // Two columns of equal span, each item taking one span.
        rvContent.layoutManager = GridLayoutManager(context, 2)
        rvContent.adapter = adapter
    }

    override fun lazyLoad() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
