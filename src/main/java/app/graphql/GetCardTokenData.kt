package app.graphql

import app.graphql.api.OperationData

/**
 * Nullable, so a response may carry no token and callers must handle null.
 */
data class GetCardTokenData(
    val getCardToken: String?
) : OperationData {
    override fun toString(): String = "Data(getCardToken=$getCardToken)"
}
