package app.graphql

import com.apollographql.apollo3.api.Operation

data class ResponseData2(
    val response: CartResponse?,
) : Operation.Data {
    /**
     * response is nullable, unlike cart inside it. toString labels the class Data.
     */
    override fun toString(): String = "Data(response=$response)"
}
