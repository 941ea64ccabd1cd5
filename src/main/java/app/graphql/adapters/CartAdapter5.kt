/*
 * Converts CartData to and from a JSON object with one nullable `cart` field. Both directions hand
 * the nested object to TypedResultAdapter2, wrapped by two adapters. obj(true) buffers the object
 * before reading it, and nullable() maps JSON null to a null cart.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.RemoveCouponFromCart as CartData
import app.graphql.CartPriceFragmentData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CartData] type.
 */
object CartAdapter5 : Adapter<CartData> {
  val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartData
  ) {
    writer.name("cart")
    // The wrapper chain matches fromJson, so a null cart is written as JSON null.
    TypedResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.cart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData {
    var cart: CartPriceFragmentData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cart = TypedResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no `!!` here, so a missing or null `cart` yields CartData with cart = null.
    return CartData(cart = cart)
  }
}
