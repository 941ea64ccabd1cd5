/*
 * Holds one option of an item: uid and product are required, while quantity, position, price and
 * label may be null.
 */
package app.cart2

data class Option(
    val uid: String,
    val quantity: Double?,
    val position: Int?,
    val price: Double?,
    val label: String?,
    val product: Product2,
) {
    override fun toString(): String {
        return "Option(uid=$uid, quantity=$quantity, position=$position, price=$price, label=$label, product=$product)"
    }
}
