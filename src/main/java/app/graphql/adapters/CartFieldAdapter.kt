/*
 * Decodes and encodes a SetDeliveryScheduleOnCart, whose single "cart" object is handed to
 * DeliveryScheduleAdapter without buffering.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Cart2
import app.graphql.SetDeliveryScheduleOnCart
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartFieldAdapter : Adapter<SetDeliveryScheduleOnCart> {
    val names = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDeliveryScheduleOnCart {
        var cart: Cart2? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    cart = DeliveryScheduleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // cart!! throws NullPointerException when the response has no cart key, since the field is
        // required.
        return SetDeliveryScheduleOnCart(
            cart = cart!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetDeliveryScheduleOnCart,
    ) {
        // toJson mirrors fromJson, writing the cart under the same key.
        writer.name("cart")
        DeliveryScheduleAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.cart,
        )
    }
}
