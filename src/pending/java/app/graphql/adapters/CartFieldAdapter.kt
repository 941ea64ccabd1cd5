package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Cart2
import app.graphql.SetDeliveryScheduleOnCart
import d4.d_2
import d4.e_2

object CartFieldAdapter : a_2<SetDeliveryScheduleOnCart> {
    val names = listOf("cart")

    override fun x(reader: d_2, customScalarAdapters: k_2): SetDeliveryScheduleOnCart {
        var cart: Cart2? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    cart = c_2.c(DeliveryScheduleAdapter, false).x(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // cart is required: a response without the cart key throws NullPointerException here.
        return SetDeliveryScheduleOnCart(
            cart = cart!!,
        )
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: SetDeliveryScheduleOnCart,
    ) {
        writer.name("cart")
        // Uses the same DeliveryScheduleAdapter wrapping and false argument as x; keep them in
        // step.
        c_2.c(DeliveryScheduleAdapter, false).F(
            writer,
            customScalarAdapters,
            value.cart,
        )
    }
}
