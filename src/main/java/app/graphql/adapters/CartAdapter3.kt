/*
 * Reads and writes the data returned when an order source is set on a cart: a single required cart
 * object whose contents IdWrapperAdapter handles.
 */
package app.graphql.adapters

import app.graphql.CartIdentity
import app.graphql.SetOrderSourceOnCartData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CartAdapter3 : Adapter<SetOrderSourceOnCartData> {
  private val RESPONSE_NAMES = FieldNames.of("cart")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetOrderSourceOnCartData) {
    writer.name("cart")
    Adapters.obj(IdWrapperAdapter,
        false).write(writer, customScalarAdapters, value.cart)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOrderSourceOnCartData {
    var __cart: CartIdentity? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __cart = Adapters.obj(IdWrapperAdapter,
            false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The cart field is required. If the response omits it or sends null, __cart!! throws a
    // NullPointerException instead of building a result.
    return SetOrderSourceOnCartData(cart = __cart!!)
  }
}
