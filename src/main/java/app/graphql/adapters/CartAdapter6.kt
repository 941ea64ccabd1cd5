/*
 * Converts the result of setting shipping methods on a cart between JSON and
 * SetShippingMethodsOnCartData, which holds one required cart object whose fields
 * IdWrapperAdapter2 reads and writes; SetShippingMethodsOnCartAdapter nests this adapter under its
 * own field.
 */
package app.graphql.adapters

import app.graphql.CartRef
import app.graphql.SetShippingMethodsOnCartData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartAdapter6 : Adapter<SetShippingMethodsOnCartData> {
  val RESPONSE_NAMES = FieldNames.of("cart")

  override  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingMethodsOnCartData {
    var cart: CartRef? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 matches "cart", the only entry in RESPONSE_NAMES; any other result from
        // selectName ends the loop.
        0 -> cart = Adapters.obj(IdWrapperAdapter2).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The non-null assertion throws if the object had no "cart" field, so a response without a
    // cart fails here instead of producing empty data.
    return SetShippingMethodsOnCartData(cart = cart!!)
  }

  override  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetShippingMethodsOnCartData) {
    writer.name("cart")
    Adapters.obj(IdWrapperAdapter2).write(writer, customScalarAdapters, value.cart)
  }
}
