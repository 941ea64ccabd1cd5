/*
 * Converts the JSON object holding one required "cart" field to and from SetShippingAddressesData,
 * and hands the cart object itself to IdAdapter. fromJson reads field names until none match and
 * then builds the result, and toJson writes the single field back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.CartId
import app.graphql.SetShippingAddressesData

object CartWrapperAdapter : Adapter<SetShippingAddressesData> {
  val RESPONSE_NAMES = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingAddressesData {
    var cart: CartId? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> cart = IdAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response has no "cart", the variable is still null, so !! throws NullPointerException
    // here.
    return SetShippingAddressesData(cart!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetShippingAddressesData,
  ) {
    writer.name("cart")
    IdAdapter.obj(false).toJson(writer, customScalarAdapters, value.cart)
  }
}
