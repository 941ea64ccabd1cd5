package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Nullable, so a response may carry no token and callers must handle null.
 */
data class GetCardTokenData(
    val getCardToken: String?
) : Operation.Data {
    override fun toString(): String = "Data(getCardToken=$getCardToken)"
}
