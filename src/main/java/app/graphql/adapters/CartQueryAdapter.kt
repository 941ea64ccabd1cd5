/*
 * Maps the required "cart" object of SetBillingAddressOnCartData to a Cart4 and back, with
 * ShippingAddressesAdapter handling the cart's own fields. The field is not wrapped in nullable(),
 * so a built result always carries a cart.
 */
package app.graphql.adapters

import app.graphql.Cart4
import app.graphql.SetBillingAddressOnCartData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CartQueryAdapter : Adapter<SetBillingAddressOnCartData> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingAddressOnCartData {
        var cart: Cart4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = obj(ShippingAddressesAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response has no "cart" key, cart stays null and the !! throws a
        // NullPointerException instead of returning a partial result.
        return SetBillingAddressOnCartData(
            cart = cart!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingAddressOnCartData) {
        writer.name("cart")
        obj(ShippingAddressesAdapter).toJson(writer, customScalarAdapters, value.cart)
    }
}
