/*
 * Maps a SetCardOnCartMutation result holding one required cart object, handing the cart's own
 * fields to IdAdapter7 in both directions.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CartIdInfo
import app.graphql.SetCardOnCartMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CartFieldAdapter3 : Adapter<SetCardOnCartMutation> {
  public val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetCardOnCartMutation {
    var cart: CartIdInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cart = Adapters.obj(IdAdapter7, nullable = false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The cart is required: if the response has no cart, or it ends up null, cart!! throws a
    // NullPointerException when the result is built.
    return SetCardOnCartMutation(
      cart = cart!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetCardOnCartMutation
  ) {
    writer.name("cart")
    // Writing uses the same Adapters.obj(IdAdapter7, nullable = false) wrapper as reading, so the
    // output has the shape fromJson expects.
    Adapters.obj(IdAdapter7, nullable = false).toJson(writer, customScalarAdapters, value.cart)
  }
}
