/*
 * Pairs a cart's __typename with the data of its basic cart items fragment.
 */
package app.graphql

data class CartFragment4(
    val typename: String,
    
    val basicCartItems: app.cart2.BasicCartItems
) {
    override fun toString(): String = "Cart(__typename=$typename, basicCartItems=$basicCartItems)"
}
