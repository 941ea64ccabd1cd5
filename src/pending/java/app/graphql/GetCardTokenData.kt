package app.graphql

import app.api.Operation

/**
 * Nullable, so a response may carry no token and callers must handle null.
 */
data class GetCardTokenData(
    val getCardToken: String?
) : Operation.Data {
    override fun toString(): String = "Data(getCardToken=$getCardToken)"
}
