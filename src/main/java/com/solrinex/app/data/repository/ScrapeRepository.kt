package com.solrinex.app.data.repository

import com.solrinex.app.data.bean.TuShuoBean
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import org.jsoup.Jsoup

class ScrapeRepository {
    /**
     * Scrapes one news list page into TuShuoBean items, then emits the whole list once and
     * completes, or errors.
     */
    internal class NewsListSource(private val url: String) : FlowableOnSubscribe<List<TuShuoBean>> {
        override fun subscribe(emitter: FlowableEmitter<List<TuShuoBean>>) {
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
                newsList.forEachIndexed { _, element ->
                    val title = element.getElementsByClass("title").first().text()
                    val path = element.attr("href")
                    val img = element.selectFirst("img").attr("data-original")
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
