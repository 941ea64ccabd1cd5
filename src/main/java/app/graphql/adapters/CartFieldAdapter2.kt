/*
 * Maps an object with one optional "cart" field to CartInfoResponse, imported here as CartData,
 * and hands the cart object to CustomerCartSummaryAdapter. obj(..., true) buffers that object so
 * the inner adapter can rewind it and read it a second time for its fragment.
 */
package app.graphql.adapters

import app.graphql.CartInfoResponse as CartData
import app.graphql.CartInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CartFieldAdapter2 : Adapter<CartData> {
    val RESPONSE_NAMES = listOf("cart")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData {
        var cart: CartInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or absent "cart" gives a result whose cart is null rather than an error.
                0 -> cart = nullable(obj(CustomerCartSummaryAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartData(
            cart = cart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartData) {
        writer.name("cart")
        nullable(obj(CustomerCartSummaryAdapter, true)).toJson(writer, customScalarAdapters, value.cart)
    }
}
