package rxops

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** [source]'s value through [mapper]; [kind] 0 subscribes to the single that [mapper] returns for it and emits its value. */
class MappedSingle(@JvmField val source: SingleSource<*>, @JvmField val mapper: Function<*, *>, @JvmField val kind: Int) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        wrap(source as SingleSource<Any>).flatMap(mapper as Function<Any, SingleSource<Any>>).subscribe(observer)
    }
}
