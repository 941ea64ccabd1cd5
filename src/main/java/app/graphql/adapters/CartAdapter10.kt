/*
 * Converts data holding a single nullable cart between JSON and CartData3. The cart's own fields
 * are read and written by AvailablePaymentMethodsAdapter.
 */
package app.graphql.adapters

import app.graphql.CartData3
import app.graphql.CartInfo2
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CartAdapter10 : Adapter<CartData3> {
  val RESPONSE_NAMES = listOf("cart")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartData3,
  ) {
    writer.name("cart")
    nullable(obj(AvailablePaymentMethodsAdapter)).write(writer, customScalarAdapters, value.cart)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData3 {
    var cart: CartInfo2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys other than cart at this level are skipped by selectName. A missing cart key leaves
        // the result null.
        0 -> cart = nullable(obj(AvailablePaymentMethodsAdapter)).read(reader, customScalarAdapters)
        else -> break
      }
    }

    return CartData3(
      cart = cart
    )
  }
}
