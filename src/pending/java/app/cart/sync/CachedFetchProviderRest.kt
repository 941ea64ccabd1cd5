/*
 * Reads a cached category for one key as an Observable and uses the supplied fetch only when the
 * cache emits nothing, then wraps the stream in a CallbackObservable that carries this provider
 * and the key.
 */
package app.cart.sync

import app.garvorio.CategoryRepository
import app.garvorio.LambdaDispatcher
import app.callback.KeyedCallback
import app.compare4.Optional
import app.dispatch4.CartAddMapper
import app.reactive.CallbackObservable
import io.reactivex.rxjava3.core.Observable

    fun CachedFetchProvider.observeCached(
        cacheKey: String?,
        fetchProvider: () -> Observable<Optional<Any>>
    ): CallbackObservable {

        // A null cacheKey throws before anything is built, and if both the cache and the fetch are
        // empty, one Optional(null) is emitted.
        val cachedObservable: Observable<Optional<Any>> = cacheStore.database.observeCategory(cacheKey!!)
            .map(LambdaDispatcher.categoryWrapper)
            .switchIfEmpty(CartAddMapper(fetchProvider, 19))
            .defaultIfEmpty(Optional(null))

        val combinedObservable = CallbackObservable(cachedObservable, KeyedCallback(9, this, cacheKey), 0)

        return combinedObservable
    }
