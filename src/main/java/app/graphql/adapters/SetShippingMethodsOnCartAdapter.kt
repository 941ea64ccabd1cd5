/*
 * Handles the top-level data of the set shipping methods result. Its one field may be null, and
 * when present CartAdapter6 decodes it, which in turn requires a cart. An absent field therefore
 * yields a null result, but a field present without a cart throws inside CartAdapter6.
 */
package app.graphql.adapters

import app.graphql.SetShippingMethodsOnCart
import app.graphql.SetShippingMethodsOnCartData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetShippingMethodsOnCartAdapter : Adapter<SetShippingMethodsOnCart> {
  val RESPONSE_NAMES = FieldNames.of("setShippingMethodsOnCart")

  override  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingMethodsOnCart {
    var setShippingMethodsOnCart: SetShippingMethodsOnCartData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper matches the field's nullable type, while CartAdapter6 still asserts
        // its inner cart.
        0 -> setShippingMethodsOnCart = Adapters.nullable(Adapters.obj(CartAdapter6)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // No assertion is made here; the value passes through as read, null included.
    return SetShippingMethodsOnCart(setShippingMethodsOnCart = setShippingMethodsOnCart)
  }

  override  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetShippingMethodsOnCart) {
    writer.name("setShippingMethodsOnCart")
    Adapters.nullable(Adapters.obj(CartAdapter6)).write(writer, customScalarAdapters, value.setShippingMethodsOnCart)
  }
}
