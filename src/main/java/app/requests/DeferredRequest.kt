package app.requests

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/** [request]'s call, built only when subscribed to (kind 2: a cart call). */
class DeferredRequest(private val request: () -> Single<Any>, private val kind: Int) : Supplier<SingleSource<Any>> {
    override fun get(): SingleSource<Any> = request()
}
