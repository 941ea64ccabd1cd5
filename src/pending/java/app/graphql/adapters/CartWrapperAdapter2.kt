package app.graphql.adapters

import app.graphql.CartSummary3
import app.graphql.AddConfigurableProductsToCartResult

/**
 * Reads only "cart". Any index other than 0 ends the loop.
 */
object CartWrapperAdapter2 : Z3.a_2<AddConfigurableProductsToCartResult> {
    private val RESPONSE_NAMES: List<String> = listOf("cart")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): AddConfigurableProductsToCartResult {
        var cart: CartSummary3? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> cart = Z3.c_2.c(ProductTypenameAdapter, true).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // cart is required: if "cart" never matched, the !! throws NullPointerException.
        return AddConfigurableProductsToCartResult(
            cart = cart!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: AddConfigurableProductsToCartResult) {
        writer.name("cart")
        // Writes the one field with the same adapter setup the reader uses.
        Z3.c_2.c(ProductTypenameAdapter, true).F(writer, customScalarAdapters, value.cart)
    }
}
