/*
 * Wraps RxJava's SingleDelayWithCompletable as a Single. Each subscription waits for other and
 * then relays source's value, and an error from other ends the single. kind is not read here.
 */
package rxops

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable

/** [kind] 0: runs [other] first and, once it completes, emits what [source] emits. */
class ChainedSingle(@JvmField val kind: Int, @JvmField val source: SingleSource<*>, @JvmField val other: CompletableSource) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        SingleDelayWithCompletable(source as SingleSource<Any>, other).subscribe(observer)
    }
}
