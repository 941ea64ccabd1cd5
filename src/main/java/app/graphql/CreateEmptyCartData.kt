package app.graphql

import app.graphql.api.OperationData

/**
 * createEmptyCart is nullable, so callers must handle a null result.
 */
data class CreateEmptyCartData(
    val createEmptyCart: String?
) : OperationData {
    // Reports the schema's type name.
    override fun toString(): String = "Data(createEmptyCart=$createEmptyCart)"
}
