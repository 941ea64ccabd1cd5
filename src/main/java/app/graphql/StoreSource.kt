/*
 * Holds a store's nullable storeCode.
 */
package app.graphql

data class StoreSource(
    val storeCode: String?
)
