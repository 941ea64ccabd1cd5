/*
 * Maps the cart payload of the set-payment-method result to and from SetPaymentMethodCart, which
 * holds one required cart object. Both directions pass the nested object to CartIdAdapter, wrapped
 * by Adapters.obj with a true flag, so the cart's own fields are handled there.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CartWithPrices
import app.graphql.SetPaymentMethodCart

object CartAdapter4 : Adapter<SetPaymentMethodCart> {
  private val RESPONSE_NAMES = FieldNames.names("cart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPaymentMethodCart
  ) {
    writer.name("cart")
    Adapters.obj(CartIdAdapter, true).toJson(writer, customScalarAdapters, value.cart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetPaymentMethodCart {
    var _cart: CartWithPrices? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _cart = Adapters.obj(CartIdAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! makes a missing cart field throw NullPointerException instead of building an
    // incomplete result.
    return SetPaymentMethodCart(
      cart = _cart!!
    )
  }
}
