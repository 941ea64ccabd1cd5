package network

import app.error2.throwOnResponseErrors
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/** The Apollo client the repositories call, and the check of its replies. */
class ApiGateway(val client: ApolloClient) {
    fun <D : Operation.Data> checkResponse(response: ApolloResponse<D>): D = checkQueryResponse(response)
}

/** The data of a reply; its first GraphQL error throws as its CartError (throwOnResponseErrors), missing data ApolloException. */
fun <D : Operation.Data> checkQueryResponse(response: ApolloResponse<D>): D = throwOnResponseErrors(response).let { response.dataAssertNoErrors }

fun <D : Operation.Data> checkMutationResponse(response: ApolloResponse<D>): D = checkQueryResponse(response)
