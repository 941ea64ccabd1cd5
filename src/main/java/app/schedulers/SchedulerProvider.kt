package app.schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * The one-second tick a countdown maps to the seconds left: 0, 1, 2, ... from subscription, on the
 * main thread, where the countdown's text is set.
 */
object SchedulerProvider {
    @JvmStatic
    fun io(): Observable<Long> = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
}
