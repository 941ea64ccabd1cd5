package app.events

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import schedulers.SchedulerProvider

/**
 * App-wide notices that a product changed or that the compare list gained or lost a product.
 * Observers are called on the main thread.
 */
object EventBus {
    private val productUpdates = PublishSubject.create<Unit>()
    private val compareAdded = PublishSubject.create<Unit>()
    private val compareRemoved = PublishSubject.create<Unit>()

    fun observeProductUpdates(onEvent: () -> Unit, schedulers: SchedulerProvider): Disposable =
        productUpdates.observeOn(schedulers.mainThread()).subscribe { onEvent() }

    fun observeCompareAdded(onEvent: () -> Unit, schedulers: SchedulerProvider): Disposable =
        compareAdded.observeOn(schedulers.mainThread()).subscribe { onEvent() }

    fun observeCompareRemoved(onEvent: () -> Unit, schedulers: SchedulerProvider): Disposable =
        compareRemoved.observeOn(schedulers.mainThread()).subscribe { onEvent() }
}
