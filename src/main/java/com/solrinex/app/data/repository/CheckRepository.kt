/*
 * Fetches one remote page, reads its body text as JSON and emits the parsed CheckBean through an
 * RxJava Flowable. Each subscription makes a new request on the subscribing thread. Any connect,
 * HTTP or parse failure becomes onError, and that error carries only the original message.
 */
package com.solrinex.app.data.repository

import com.google.gson.Gson
import com.solrinex.app.data.bean.CheckBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import org.jsoup.Jsoup

open class CheckRepository {
    // Reads the remote check response and parses its text as JSON
    internal object CheckSource : FlowableOnSubscribe<CheckBean> {
        /**
         * Jsoup's get() blocks until the response arrives, so the scheduler the caller subscribes
         * on decides which thread does the network work.
         */
        override fun subscribe(emitter: FlowableEmitter<CheckBean>) {
            try {
                val document = Jsoup.connect("https://www.config-server.example/index.php/admin/Rapdata/udata?parameter=sample_vo_111").get()
                emitter.onNext(
                        Gson().fromJson(document.text(), CheckBean::class.java)
                )
                emitter.onComplete()
            } catch (e: Exception) {
                // Downstream receives a plain Throwable holding only the message, not the original
                // exception type or stack trace.
                emitter.onError(Throwable(e.message))
            }
        }
    }

    fun loadCheck(): Flowable<CheckBean> = Flowable.create(CheckSource, BackpressureStrategy.BUFFER)
}
