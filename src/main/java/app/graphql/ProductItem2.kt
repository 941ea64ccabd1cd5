/*
 * Pairs an item id with a product that may be null.
 */
package app.graphql

data class ProductItem2(val id: String,
                        val product: Product2?) {
    override fun toString(): String = "Item(id=$id, product=$product)"
}
