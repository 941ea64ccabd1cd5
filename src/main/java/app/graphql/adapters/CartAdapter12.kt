/*
 * Maps the single cart field of a cart-totals response to and from ApiCartTotals, delegating the
 * cart object itself to CartSummaryAdapter2. The nested object is wrapped with obj(true), so
 * CartSummaryAdapter2 reads from a buffered copy that supports rewinding.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartAdapter12 : Adapter<app.graphql.ApiCartTotals> {
    val RESPONSE_NAMES = listOf("cart")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.ApiCartTotals
    ) {
        writer.name("cart")
        CartSummaryAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ApiCartTotals {
        var cart: app.graphql.BasicCart? = null
        // Loops while the next key is cart; when the key never appears, cart stays null rather
        // than failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            cart = CartSummaryAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return app.graphql.ApiCartTotals(
            cart = cart
        )
    }
}
