package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object CartAdapter12 : Adapter<app.graphql.ApiCartTotals> {
    val RESPONSE_NAMES = listOf("cart")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.ApiCartTotals
    ) {
        writer.name("cart")
        // CartSummaryAdapter2 is wrapped with the flag true here. fromJson uses the same flag, and
        // the two must stay in step.
        Adapters.b(Adapters.c(CartSummaryAdapter2, true)).toJson(writer, customScalarAdapters, value.cart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ApiCartTotals {
        var cart: app.graphql.BasicCart? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            cart = Adapters.b(Adapters.c(CartSummaryAdapter2, true)).fromJson(reader, customScalarAdapters)
        }
        // If "cart" is absent, cart is null.
        return app.graphql.ApiCartTotals(
            cart = cart
        )
    }
}
