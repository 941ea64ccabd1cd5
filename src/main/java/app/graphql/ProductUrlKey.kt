/*
 * Holds a product's nullable url_key and prints it under the label Product.
 */
package app.graphql

data class ProductUrlKey (
    val urlKey:String?
) {
    override fun toString(): String {
        return "Product(url_key=$urlKey)"
    }
}
