package app.network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/** A GraphQL response as the mappers receive it: Apollo's [ApolloResponse]. */
typealias Envelope<D> = ApolloResponse<D>

/** A response of any operation, for the mappers that cast without a type argument. */
typealias AnyEnvelope = ApolloResponse<*>

/** The response's data. */
val <D : Operation.Data> ApolloResponse<D>.payload: D?
    get() = data
