package app.graphql

import com.apollographql.apollo3.api.Operation

data class ResponseData3(
    val response: CartResponse2?
) : Operation.Data {
    /**
     * response may be null. The printed label is Data, not the class name.
     */
    override fun toString(): String = "Data(response=$response)"
}
