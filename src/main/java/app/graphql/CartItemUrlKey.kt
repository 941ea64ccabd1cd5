/*
 * Holds an item's nullable url_key and prints it under the label Item.
 */
package app.graphql

data class CartItemUrlKey (
    val urlKey:String?
) {
    override fun toString(): String {
        return "Item(url_key=$urlKey)"
    }
}
