/*
 * Holds one bundle option: its uid, quantity and stock product data.
 */
package app.graphql

data class BundleOption2(
    val uid: String,
    val quantity: Double,
    val product: StockProductData
) {
    override fun toString(): String = "Option(uid=$uid, quantity=$quantity, product=$product)"
}
