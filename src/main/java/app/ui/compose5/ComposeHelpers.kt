package app.ui.compose5

import app.instrument.RequestBuilder
import call.GraphCall
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers

/** The request as an Rx [Single] of its response, and the io-thread default for such singles. */
object ComposeHelpers {
    @JvmStatic
    fun <D : Operation.Data> toIoFlow(request: RequestBuilder<D>): Single<ApolloResponse<D>> = request.toIoFlow()

    @JvmStatic
    fun <D : Operation.Data> toIoFlow(call: GraphCall<D>): Single<ApolloResponse<D>> = call.toSingle()

    @JvmStatic
    fun <T : Any> wrapWithDefaults(single: Single<T>): Single<T> = single.subscribeOn(Schedulers.io())

    /** The request as a call with its mode and headers, run when subscribed. */
    @JvmStatic
    fun <D : Operation.Data> prepare(request: RequestBuilder<D>): GraphCall<D> = request.toCall()
}

/** Runs when subscribed, with the request's mode (1 = GET) and headers. */
fun <D : Operation.Data> RequestBuilder<D>.toIoFlow(): Single<ApolloResponse<D>> = toCall().toSingle()

/** Runs the call when subscribed, on the subscribing thread, as [toSingle] does. */
fun <D : Operation.Data> ApolloCall<D>.toIoFlow(): Single<ApolloResponse<D>> =
    Single.fromCallable { runBlocking { execute() } }

fun <T : Any> Single<T>.wrapWithDefaults(): Single<T> = subscribeOn(Schedulers.io())
