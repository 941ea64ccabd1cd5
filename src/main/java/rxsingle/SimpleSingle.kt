package rxsingle

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import java.util.concurrent.Callable

/** A single over [source]; [kind] 4 emits what the callable [source] returns when subscribed. */
class SimpleSingle(@JvmField val source: Any, @JvmField val kind: Int) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        fromCallable(source as Callable<Any>).subscribe(observer)
    }
}
