/*
 * Turns several web pages into app data by scraping them with Jsoup and publishing the results as
 * RxJava Flowables. Each public fetch method wraps a FlowableOnSubscribe fetcher with
 * BackpressureStrategy.BUFFER. When subscribed, a fetcher downloads the page synchronously, picks
 * out elements by CSS class or tag, emits one value (a list or a single bean) and completes. Every
 * fetcher here catches any exception, prints it, and reports it as onError with a Throwable
 * holding only the message. The repository is one eagerly created instance reached through
 * getInstance, and it inherits loadCheck from CheckRepository.
 */
package com.solrinex.app.data.repository

import com.solrinex.app.data.bean.JiQiaoBean
import com.solrinex.app.data.bean.JiaoDianSaiShiBean
import com.solrinex.app.data.bean.KaiJiangBean
import com.solrinex.app.data.bean.NewsBean
import com.solrinex.app.data.bean.NewsDetailBean
import com.solrinex.app.data.bean.TuShuoBean
import com.solrinex.app.data.bean.VideoModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import org.jsoup.Jsoup

//数据抓取仓库
class ScrapeRepository private constructor() : CheckRepository() {

    // 即时实例化，保证全局唯一
    companion object {
        /**
         * Created when the companion initialises, so every getInstance call returns this same
         * object; the private constructor prevents other instances.
         */
        private val instance = ScrapeRepository()

        fun getInstance(): ScrapeRepository {
            return instance
        }
    }

    /**
     * 视频集团列表
     */
    fun fetchVideoList(): Flowable<MutableList<VideoModel>> {
        // The shared fetcher instance holds no state, yet each subscription repeats both page
        // requests.
        return Flowable.create(VideoListFetcher.instance, BackpressureStrategy.BUFFER)
    }

    /**
     * 不同彩种新闻列表
     */
    fun fetchNewsList(id: String): Flowable<MutableList<NewsBean>> {
        // A new fetcher is built per call because it carries the id used to form the URL.
        return Flowable.create(NewsListFetcher(id), BackpressureStrategy.BUFFER)
    }

    /**
     * 投注技巧
     */
    fun fetchTipList(): Flowable<MutableList<JiQiaoBean>> {
        return Flowable.create(TipListFetcher.instance, BackpressureStrategy.BUFFER)
    }

    /**
     * 不同彩种新闻详情
     *
     * @param url 地址
     */
    fun fetchNewsDetail(url: String): Flowable<NewsDetailBean> {
        return Flowable.create(NewsDetailFetcher(url), BackpressureStrategy.BUFFER)
    }

    /**
     * 焦点赛事
     */
    fun fetchMatchSchedule(): Flowable<MutableList<JiaoDianSaiShiBean>> {
        return Flowable.create(MatchScheduleFetcher.instance, BackpressureStrategy.BUFFER)
    }

    /**
     * 视频集团详情
     *
     * @param url 地址
     */
    fun fetchVideoDetail(url: String): Flowable<VideoModel> {
        // url is passed to Jsoup unchanged, so it must be a full address.
        return Flowable.create(VideoDetailFetcher(url), BackpressureStrategy.BUFFER)
    }

    /**
     * 竞彩列表内部文章详情
     *
     * @param url 地址
     */
    fun fetchArticleDetail(url: String): Flowable<NewsDetailBean> {
        // As with the video detail, url must be a full address because no host is prepended.
        return Flowable.create(ArticleDetailFetcher(url), BackpressureStrategy.BUFFER)
    }

    /**
     * 开奖信息
     */
    fun fetchDrawResults(type: String): Flowable<MutableList<KaiJiangBean>> {
        // type becomes a path segment of the draw page and is also stored as each bean's name.
        return Flowable.create(DrawResultFetcher(type), BackpressureStrategy.BUFFER)
    }

    /**
     * 图说新闻列表
     */
    fun fetchPhotoStoryList(url: String): Flowable<MutableList<TuShuoBean>> {
        // NewsListSource yields TuShuoBean entries; url goes to Jsoup as is, so it must be
        // absolute.
        return Flowable.create(NewsListSource(url), BackpressureStrategy.BUFFER)
    }

    /**
     * 图说新闻详情
     */
    fun fetchPhotoStory(url: String): Flowable<TuShuoBean> {
        return Flowable.create(PhotoStoryFetcher(url), BackpressureStrategy.BUFFER)
    }

    /**
     * 机构公告
     *
     * @param url 地址
     */
    fun fetchGovNotice(url: String): Flowable<NewsDetailBean> {
        return Flowable.create(GovNoticeDetailFetcher(url), BackpressureStrategy.BUFFER)
    }

    /**
     * 不同彩种新闻列表
     */
    private class NewsListFetcher(private val id: String) : FlowableOnSubscribe<MutableList<NewsBean>> {
        override fun subscribe(emitter: FlowableEmitter<MutableList<NewsBean>>) {
            try {
                val url = "http://m.500.com/info/article/$id/"
                val doc = Jsoup.connect(url).get()
                // Only the first container carrying these classes is read, and every anchor in it
                // becomes one NewsBean. With no such container, first() returns null and the
                // resulting NullPointerException ends in onError.
                val elements = doc.getElementsByClass("news-list has-review").first().select("a")
                val lst = ArrayList<NewsBean>()
                for (element in elements) {
                    // Each anchor needs its title, time and img children; one missing child fails
                    // the whole list instead of skipping that entry.
                    lst.add(
                        NewsBean(
                            element.getElementsByClass("news-list-t has-img").first().text(),
                            element.getElementsByClass("pul-time").first().text(),
                            element.attr("href"),
                            element.selectFirst("img").attr("data-src")
                        )
                    )
                }
                emitter.onNext(lst)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }
    }

    /**
     * 不同彩种新闻详情
     *
     * @param url 地址
     */
    private class NewsDetailFetcher(private val url: String) : FlowableOnSubscribe<NewsDetailBean> {
        override fun subscribe(emitter: FlowableEmitter<NewsDetailBean>) {
            try {
                val uri = "http://m.500.com$url"
                val doc = Jsoup.connect(uri).get()
                val title = doc.selectFirst("h1").text()
                // html() keeps the inner markup so the content can be shown as HTML, while the
                // title uses plain text().
                val content = doc.getElementsByClass("detail-content").first().html()
                emitter.onNext(NewsDetailBean(title, content))
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }
    }

    /**
     * 焦点赛事
     */
    private class MatchScheduleFetcher : FlowableOnSubscribe<MutableList<JiaoDianSaiShiBean>> {
        override fun subscribe(emitter: FlowableEmitter<MutableList<JiaoDianSaiShiBean>>) {
            try {
                val ret = ArrayList<JiaoDianSaiShiBean>()
                val url = "https://www.cubegoal.com/"
                val doc = Jsoup.connect(url).get()
                // Anchors come from the first subject-item block only.
                val elements = doc.getElementsByClass("subject-item").first().select("a")
                for (element in elements) {
                    // The same h3 is read on every pass, so all beans in the list share one title.
                    val title =
                        doc.getElementsByClass("subject-item").first().selectFirst("h3").text()
                    val clanOne = element.getElementsByClass("home-team")
                        .first().getElementsByClass("team-name").text()
                    val clanTwo = element.getElementsByClass("away-team")
                        .first().getElementsByClass("team-name").text()
                    // 进度条宽度，如 "width:60%;" 取 60
                    val pbTeamOne = element.getElementsByClass("home-team")
                        .first().getElementsByClass("percent").attr("style").replace("width:", "")
                        .replace("%;", "").toInt()
                    // Parsed the same way as the home side. A missing percent element yields an
                    // empty style, and a form like "width: 60%;" leaves " 60". Either makes toInt
                    // throw NumberFormatException, and the whole result then goes to onError.
                    val pbTeamTwo = element.getElementsByClass("away-team")
                        .first().getElementsByClass("percent").attr("style").replace("width:", "")
                        .replace("%;", "").toInt()
                    val bean = JiaoDianSaiShiBean(title, clanOne, clanTwo, pbTeamOne, pbTeamTwo)
                    ret.add(bean)
                }
                emitter.onNext(ret)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }

        companion object {
            val instance = MatchScheduleFetcher()
        }
    }

    /**
     * 投注技巧
     */
    private class TipListFetcher : FlowableOnSubscribe<MutableList<JiQiaoBean>> {
        override fun subscribe(emitter: FlowableEmitter<MutableList<JiQiaoBean>>) {
            try {
                val ret = ArrayList<JiQiaoBean>()
                val url = "http://www.lottery.gov.cn/gpsyjq/index.html"
                val doc = Jsoup.connect(url).get()
                // Each li in the first art_list block becomes one tip: its a gives the title and
                // link, its span the time, and its p the detail.
                val elements = doc.getElementsByClass("art_list").first().select("li")
                for (element in elements) {
                    ret.add(
                        JiQiaoBean(
                            element.selectFirst("a").text(),
                            element.selectFirst("span").text().replace("(", "").replace(")", ""),
                            element.selectFirst("p").text(),
                            element.selectFirst("a").attr("href")
                        )
                    )
                }
                emitter.onNext(ret)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }

        companion object {
            val instance = TipListFetcher()
        }
    }

    /**
     * 视频集团列表
     */
    private class VideoListFetcher : FlowableOnSubscribe<MutableList<VideoModel>> {
        override fun subscribe(emitter: FlowableEmitter<MutableList<VideoModel>>) {
            try {
                val basketballUrl = "https://vipc.cn/sport/basketball-video"
                val footBallUrl = "https://vipc.cn/sport/football-video"
                // Both pages are downloaded before any parsing, so a failure on either one
                // discards everything.
                val basketballDoc = Jsoup.connect(basketballUrl).get()
                val footBallDoc = Jsoup.connect(footBallUrl).get()
                val elements = basketballDoc.getElementsByClass("vMod_newsList_item t2")
                // Result order is basketball t2 items, then basketball t1, then football t1;
                // football t2 items are not collected.
                elements += (basketballDoc.getElementsByClass("vMod_newsList_item t1"))
                elements += footBallDoc.getElementsByClass("vMod_newsList_item t1")
                val ret = ArrayList<VideoModel>()
                // Each item must contain an img and an h4. The image URL is read from
                // data-original, not src.
                for (element in elements) {
                    ret.add(
                        VideoModel(
                            element.attr("href"),
                            element.selectFirst("img").attr("data-original"),
                            element.selectFirst("h4").text()
                        )
                    )
                }
                emitter.onNext(ret)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }
        }

        companion object {
            val instance = VideoListFetcher()
        }
    }

    /**
     * 视频集团详情
     *
     * @param url 地址
     */
    private class VideoDetailFetcher(private val url: String) : FlowableOnSubscribe<VideoModel> {
        override fun subscribe(emitter: FlowableEmitter<VideoModel>) {
            try {
                val doc = Jsoup.connect(url).get()
                val title = doc.getElementsByClass("vMod_article_title").first().text()
                // This local url shadows the constructor parameter; from here on it holds the
                // video's src.
                val url = doc.selectFirst("video").attr("src")
                doc.getElementsByClass("vMod_article_content").select("blockquote").remove()
                doc.getElementsByClass("articleCopy 7y6t5r4e3   1right").remove()
                doc.getElementsByClass("articleCopyright").remove()
                val content = doc.getElementsByClass("vMod_article_content").first().html()
                // Slots are filled as video src, article HTML, title, while VideoListFetcher fills
                // the same three slots with link, image URL and heading.
                emitter.onNext(VideoModel(url, content, title))
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }
    }

    /**
     * 竞彩列表内部文章详情
     *
     * @param url 地址
     */
    private class ArticleDetailFetcher(private val url: String) : FlowableOnSubscribe<NewsDetailBean> {
        override fun subscribe(emitter: FlowableEmitter<NewsDetailBean>) {
            try {
                val doc = Jsoup.connect(url).get()
                val title = doc.getElementsByClass("vMod_article_title").first().text()
                doc.getElementsByClass("vMod_article_content").select("blockquote").remove()
                doc.getElementsByClass("articleCopy 7y6t5r4e3   1right").remove()
                doc.getElementsByClass("articleCopyright").remove()
                // Unlike VideoDetailFetcher, html() is taken over all matching blocks. When there
                // are none it returns an empty string instead of failing.
                val content = doc.getElementsByClass("vMod_article_content").html()
                emitter.onNext(NewsDetailBean(title, content))
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }
    }

    /**
     * 开奖信息
     */
    private class DrawResultFetcher(private val type: String) : FlowableOnSubscribe<MutableList<KaiJiangBean>> {
        override fun subscribe(emitter: FlowableEmitter<MutableList<KaiJiangBean>>) {
            try {
                val url = "https://m.cjcp.com.cn/kaijiang/$type/"
                val doc = Jsoup.connect(url).get()
                // 页面有 "jrkj" 时按列表解析，否则按 "content" 区块解析
                val isListPage = doc.getElementById("jrkj") != null
                val container = if (isListPage) doc.getElementById("jrkj") else doc.getElementById("content")
                // A list page yields one li per draw; any other page yields each kj_num kj_erj
                // block.
                val elements = if (isListPage) container.select("li") else container.getElementsByClass("kj_num kj_erj")
                val ret = ArrayList<KaiJiangBean>()
                for (element in elements) {
                    // The list layout takes issue and time from the first dt and dd; the other
                    // layout takes them from the first and second em. A missing element throws
                    // IndexOutOfBoundsException, which sends the whole call to onError.
                    val issueElement = if (isListPage) element.select("dt")[0] else element.select("em")[0]
                    val timeElement = if (isListPage) element.select("dd")[0] else element.select("em")[1]
                    // The number string is built in four passes over ball classes, each group
                    // separated internally by commas.
                    val builder = StringBuilder()
                    var ii: Int
                    val whiteEles = element.getElementsByClass("red_white")
                    ii = 0
                    while (ii < whiteEles.size) {
                        builder.append(whiteEles[ii].text())
                        if (ii < whiteEles.size - 1) builder.append(",")
                        ii++
                    }
                    // No separator is added between the red_white group and this one, e.g. whites
                    // 1,2 and red 3 give "1,23".
                    val redEles = element.getElementsByClass("qiu_red")
                    ii = 0
                    while (ii < redEles.size) {
                        builder.append(redEles[ii].text())
                        if (ii < redEles.size - 1) builder.append(",")
                        ii++
                    }
                    val blueEles = element.getElementsByClass("qiu_blue")
                    ii = 0
                    while (ii < blueEles.size) {
                        val blueBall = blueEles[ii]
                        // '#' precedes only the first blue ball, e.g. reds 1,2 and blues 3,4 give
                        // "1,2#3,4".
                        if (ii == 0) builder.append("#")
                        builder.append(blueBall.text())
                        if (ii < blueEles.size - 1) builder.append(",")
                        ii++
                    }
                    val blueWhiteEles = element.getElementsByClass("blue_white")
                    ii = 0
                    while (ii < blueWhiteEles.size) {
                        val blueBall = blueWhiteEles[ii]
                        // This group opens with its own '#', so when qiu_blue and blue_white are
                        // both present the result looks like "1#2#3".
                        if (ii == 0) builder.append("#")
                        builder.append(blueBall.text())
                        if (ii < blueWhiteEles.size - 1) builder.append(",")
                        ii++
                    }
                    // The bean's type is always empty and detail stays null; the requested type
                    // goes into name.
                    ret.add(KaiJiangBean("", type, issueElement.text(), timeElement.text(), builder.toString()))
                    // Collection stops after ten draws, and later elements are ignored.
                    if (ret.size == 10) break
                }
                emitter.onNext(ret)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }
    }

    /**
     * 图说新闻详情
     */
    private class PhotoStoryFetcher(private val url: String) : FlowableOnSubscribe<TuShuoBean> {
        override fun subscribe(emitter: FlowableEmitter<TuShuoBean>) {
            try {
                val doc = Jsoup.connect(url).get()
                // Title and src both come from the first img under the first img_wrapper; its alt
                // text becomes the title.
                val title = doc.getElementsByClass("img_wrapper").first().selectFirst("img").attr("alt")
                val src = doc.getElementsByClass("img_wrapper").first().selectFirst("img").attr("src")
                // The third field is empty here, whereas NewsListSource stores the item link in
                // it.
                emitter.onNext(TuShuoBean(title, src, ""))
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }
    }

    /**
     * 机构公告
     *
     * @param url 地址
     */
    private class GovNoticeDetailFetcher(private val url: String) : FlowableOnSubscribe<NewsDetailBean> {
        override fun subscribe(emitter: FlowableEmitter<NewsDetailBean>) {
            try {
                val doc = Jsoup.connect("http://www.lottery.gov.cn/$url").get()
                val title = doc.getElementsByClass("main_content_title").first().text()
                // Edit, tip and back blocks are removed before main_content is read, so its HTML
                // excludes them.
                doc.getElementsByClass("main_content_edit").remove()
                doc.getElementsByClass("main_content_ts").remove()
                doc.getElementsByClass("main_content_back").remove()
                // Only the first main_content is used. If it is absent, first() returns null and
                // the call ends in onError.
                val content = doc.getElementsByClass("main_content").first().html()
                emitter.onNext(NewsDetailBean(title, content))
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }

        }
    }

    /**
     * Unlike the other fetchers this one is internal rather than private, so code elsewhere in the
     * module can construct it.
     */
    internal class NewsListSource(private val url: String) : FlowableOnSubscribe<MutableList<TuShuoBean>> {
        override fun subscribe(emitter: FlowableEmitter<MutableList<TuShuoBean>>) {
            // list is created outside the try block but is emitted only when parsing succeeds.
            val list = ArrayList<TuShuoBean>()
            try {
                val document = Jsoup.connect(url).get()
                // Items of the t0, t3 and t4 list styles are gathered into one list
                val newsList = document.getElementsByClass("vMod_newsList_item t0")
                val newsList3 = document.getElementsByClass("vMod_newsList_item t3")
                if (newsList3 != null)
                    newsList.addAll(newsList3)
                val newsList4 = document.getElementsByClass("vMod_newsList_item t4")
                if (newsList4 != null)
                    newsList.addAll(newsList4)
                // Items keep their match order: all t0 entries first, then t3, then t4.
                // An item without a title is skipped; one without an image keeps an empty one.
                newsList.forEach { element ->
                    val title = element.getElementsByClass("title").first()?.text() ?: return@forEach
                    // href is kept unresolved and stored as the bean's third field.
                    val path = element.attr("href")
                    val img = element.selectFirst("img")?.attr("data-original") ?: ""
                    list.add(TuShuoBean(title, img, path))
                }
                emitter.onNext(list)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(Throwable(e.message))
            }
        }
    }
}
