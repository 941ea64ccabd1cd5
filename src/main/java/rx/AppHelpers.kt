package rx

import call.GraphCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Single
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers

/** A prepared GraphQL call as an Rx [Single] of its response, with the io-thread default. */
object AppHelpers {
    @JvmStatic
    fun <D : Operation.Data> toSingle(call: GraphCall<D>): Single<ApolloResponse<D>> = call.toSingle().subscribeOn(Schedulers.io())
}
