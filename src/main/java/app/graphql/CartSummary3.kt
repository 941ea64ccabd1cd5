/*
 * A cart selection that pairs __typename with basic cart items; its toString labels it Cart.
 */
package app.graphql

data class CartSummary3(
    val typename: String,
    
    val basicCartItems: app.cart2.BasicCartItems
) {
    override fun toString(): String = "Cart(__typename=$typename, basicCartItems=$basicCartItems)"
}
