/*
 * Adapts values for RxJava operators through two apply overloads. The two-argument apply puts an
 * address list and a default location into a Pair. The one-argument apply zips an incoming
 * Flowable with a second source and returns a stream built from the result. Neither overload reads
 * kind.
 */
package app.cart.sync

import io.reactivex.rxjava3.core.Flowable
import app.common.AttemptZipper
import app.orders2.OrderSummary
import app.rx.ZipFunctionAdapter
import com.app.core.models.AppOrderSummary
import com.app.core.models.DefaultLocation
import com.app.core.models.map
import kotlin.Pair

enum class ResultMapperRest(private val kind: Int) : io.reactivex.rxjava3.functions.BiFunction<List<*>, DefaultLocation, Any>, io.reactivex.rxjava3.functions.Function<Any, Any> {
    ONE(1),
    TWO(2),
    THREE(3);

    /** Ignores kind and pairs the addresses with the default location, as in ResultMapper. */
    override fun apply(
        addresses: List<*>,
        defaultLocation: DefaultLocation
    ): Any = Pair(addresses, defaultLocation)

    override fun apply(
        t: Any
    ): Any {
        when(kind) {
            else -> {
                // The argument must be a Flowable at runtime, or this throws ClassCastException.
                val data = t as Flowable<*>
                val bufferSize = Flowable.bufferSize()
                // Zips the stream with a 1..10 range, then flat-maps the zipped stream.
                if (1L + 9L > Int.MAX_VALUE) throw IllegalArgumentException(
                    "Integer overflow"
                )
                val range = Re.l_2()
                val zipper = ZipFunctionAdapter(AttemptZipper, 25)
                val sources = arrayOf<Ph.a_2<*>>(data, range)
                // One buffer size is validated under both names and then used as both the buffer
                // size and the concurrency limit.
                Ne.c_2.a(bufferSize, "bufferSize")
                val zipped = Re.w_2(sources, zipper, bufferSize)
                Ne.c_2.a(bufferSize, "maxConcurrency")
                Ne.c_2.a(bufferSize, "bufferSize")
                // An af.d_2 result is read eagerly through get(): null selects Re.f_2.b and any
                // other value goes to Re.p_2, while all other sources go to Re.i_2.
                return if ((zipped as Any) is af.d_2<*>) {
                    val scalar = (zipped as af.d_2<*>).get()
                    if (scalar == null) Re.f_2.b else Re.p_2(scalar)
                } else {
                    Re.i_2(zipped, bufferSize, bufferSize)
                }
            }
        }
    }


}
