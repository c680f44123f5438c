/*
 * Plays the video named by the videoModel extra. The top bar shows its name, and fetchVideoDetail
 * loads the page built from the site's host plus the model's relative url. The result starts
 * videoPlayer and fills the title and HTML body on the main thread. The player holds its resources
 * until onDestroy releases them.
 */
package com.solrinex.app.view.activity

import android.os.Bundle
import android.text.Html
import com.biweitiy_ti_132.R
import com.solrinex.app.data.bean.VideoModel
import com.solrinex.app.data.repository.ScrapeRepository
import com.solrinex.app.view.activity.base.BaseActivity
import com.solrinex.app.widget.RichTextImageGetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_video_detail.*

class VideoDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_video_detail

    override fun initData() {
        topBar.b().setOnClickListener { finish() }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without the extra nothing is fetched; an extra of another type fails the cast.
        val videoModel = (intent.getSerializableExtra("videoModel") ?: return) as VideoModel
        topBar.a(videoModel.name)
        // The detail comes back as a VideoModel: url is the video's source, img the content HTML
        // and name the title. Errors leave the screen as it is.
        ScrapeRepository.getInstance().fetchVideoDetail("https://vipc.cn" + videoModel.url)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detail ->
                videoPlayer.setUp(detail.url, true, detail.name)
                // Starts playback right away, without a tap.
                videoPlayer.startPlayLogic()
                tvTitle.text = detail.name
                tvContent.text = Html.fromHtml(detail.img, RichTextImageGetter(baseContext, tvContent), null)
            }) {
            }
    }

    override fun onDestroy() {
        // Runs on every destroy, even when the extra was missing and no video was set up.
        videoPlayer.release()
        super.onDestroy()
    }
}
