package rxstreams

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn

/**
 * A store stream subscribed on [scheduler] (kind 2), as the cart store's other streams are
 * subscribed before they are observed.
 */
class SchedulerStream<T : Any>(
    private val source: ObservableSource<T>,
    private val scheduler: Scheduler,
    private val kind: Int,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        ObservableSubscribeOn(source, scheduler).subscribe(observer)
    }
}
