/*
 * Reads and writes the cart field of an add-configurable-products result. In both directions the
 * nested cart object is handled by ProductTypenameAdapter inside a buffered obj wrapper. A result
 * always needs a cart.
 */
package app.graphql.adapters

import app.graphql.CartSummary3
import app.graphql.AddConfigurableProductsToCartResult
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CartWrapperAdapter2 : Adapter<AddConfigurableProductsToCartResult> {
    private val RESPONSE_NAMES: List<String> = listOf("cart")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddConfigurableProductsToCartResult {
        var cart: CartSummary3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = ProductTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // cart!! throws a NullPointerException if the response carried no cart, because the result
        // is built with a non-null cart.
        return AddConfigurableProductsToCartResult(
            cart = cart!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddConfigurableProductsToCartResult) {
        writer.name("cart")
        ProductTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.cart)
    }
}
