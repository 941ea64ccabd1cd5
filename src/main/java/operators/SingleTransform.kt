package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** [source]'s value handed to [mapper], whose single gives the result (RxJava's flatMap; [mode] 0). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T : Any, R : Any> SingleTransform(source: Single<T>, mapper: Function<in T, out SingleSource<out R>>, mode: Int): Single<R> =
    source.flatMap(mapper)
