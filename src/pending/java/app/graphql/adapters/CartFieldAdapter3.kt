package app.graphql.adapters

import app.graphql.ApiAdapters.Adapter
import app.graphql.ApiAdapters.Adapters
import app.graphql.ApiAdapters.CustomScalarAdapters
import app.graphql.CartIdInfo
import app.graphql.SetCardOnCartMutation
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Adapter for SetCardOnCartMutation, holding only the cart field.
 */
public object CartFieldAdapter3 : Adapter<SetCardOnCartMutation> {
  public val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetCardOnCartMutation {
    var cart: CartIdInfo? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> cart = Adapters.obj(IdAdapter7, nullable = false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // cart!! throws NullPointerException if the response carried no cart.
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
    // Written with the same adapter settings used for reading.
    Adapters.obj(IdAdapter7, nullable = false).toJson(writer, customScalarAdapters, value.cart)
  }
}
