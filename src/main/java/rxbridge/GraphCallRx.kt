package rxbridge

import call.GraphCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking

/** Runs the call when subscribed, on the subscribing thread. */
fun <D : Operation.Data> GraphCall<D>.toSingle(): Single<ApolloResponse<D>> =
    Single.fromCallable { runBlocking { execute() } }
