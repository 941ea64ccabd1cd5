/*
 * Converts AddProductsToCart to and from JSON using two required keys. cart is read by
 * FragmentedTypeAdapter, and user_errors is a list of possibly null entries read by ErrorAdapter.
 * Both keys must appear in the input, and write emits cart before user_errors.
 */
package app.graphql.adapters
import app.graphql.UserError2

import app.graphql.AddProductsToCart
import app.graphql.CartSummary2
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.UserError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.ArrayUtils

object CartResultAdapter : Adapter<AddProductsToCart> {
    /**
     * Index 0 is cart and index 1 is user_errors, matching the branches in read.
     */
    private val FIELD_NAMES = ArrayUtils.of(
        "cart",
        "user_errors"
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProductsToCart {
        var cart: CartSummary2? = null
        var userErrors: List<UserError2?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cart = Adapters.adapterOf(FragmentedTypeAdapter, true).read(reader, customScalarAdapters)
                1 -> userErrors = Adapters.list(Adapters.nullable(Adapters.adapterOf(ErrorAdapter, false))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // user_errors is copied into a new ArrayList, so an empty list gives an empty ArrayList. A
        // missing key throws here.
        return AddProductsToCart(
            cart!!,
            ArrayList(userErrors!!)
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductsToCart) {
        writer.name("cart")
        Adapters.adapterOf(FragmentedTypeAdapter, true).write(writer, customScalarAdapters, value.cart)

        writer.name("user_errors")
        Adapters.list(Adapters.nullable(Adapters.adapterOf(ErrorAdapter, false))).writeList(writer, customScalarAdapters, (value.userErrors as List<UserError2?>))
    }
}
