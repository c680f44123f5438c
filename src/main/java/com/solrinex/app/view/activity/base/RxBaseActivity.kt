package com.solrinex.app.view.activity.base

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap

/**
 * Lifecycle events go into a BehaviorSubject, so RxLifecycle transformers can end streams. A new
 * binding receives the latest event as the current stage.
 */
open class RxBaseActivity : AppCompatActivity(), LifecycleProvider<ActivityEvent> {

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The cast is unchecked. A T that does not match the view's class fails with
     * ClassCastException where the result is used.
     */
    open fun <T : View> findView(id: Int): T? {
        if(viewCache == null){
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if(view == null){
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T?
    }

    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    fun <T> bindUntil(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    /**
     * Streams end at DESTROY wherever they were bound: nothing restarts one that a pause or stop
     * would end, such as the welcome timer or a pull to refresh.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return bindUntil(ActivityEvent.DESTROY)
    }

    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return bindUntil(event)
    }

    /**
     * hide() exposes the events read-only, so callers cannot push their own.
     */
    override fun lifecycle(): Observable<ActivityEvent> {
        return lifecycleSubject.hide()
    }

    /**
     * CREATE, START and RESUME go out after the super call, so subscribers see a set-up activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    /**
     * DESTROY, STOP and PAUSE go out before the super call, so bound streams end while the
     * activity is still intact.
     */
    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()

    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)

    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)

    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()

    }
}
