package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.Cart2
import app.graphql.SetDeliveryScheduleOnCart
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CartFieldAdapter : a_2<SetDeliveryScheduleOnCart> {
    val names = listOf("cart")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2): SetDeliveryScheduleOnCart {
        var cart: Cart2? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    cart = DeliveryScheduleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // cart is required: a response without the cart key throws NullPointerException here.
        return SetDeliveryScheduleOnCart(
            cart = cart!!,
        )
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: k_2,
        value: SetDeliveryScheduleOnCart,
    ) {
        writer.name("cart")
        // Uses the same DeliveryScheduleAdapter wrapping and false argument as x; keep them in
        // step.
        DeliveryScheduleAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.cart,
        )
    }
}
