/*
 * Converts SetPaymentMethodData, the set-payment-method mutation result, whose one optional field
 * is a SetPaymentMethodCart. That nested object goes through CartAdapter4, which in turn hands its
 * required cart to CartIdAdapter. This gives a three-level chain from mutation result to cart.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SetPaymentMethodCart
import app.graphql.SetPaymentMethodData

object SetPaymentMethodOnCartAdapter : Adapter<SetPaymentMethodData> {
  private val RESPONSE_NAMES = FieldNames.names("setPaymentMethodOnCart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPaymentMethodData
  ) {
    writer.name("setPaymentMethodOnCart")
    Adapters.nullable(Adapters.obj(CartAdapter4)).toJson(writer, customScalarAdapters,
        value.setPaymentMethodOnCart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetPaymentMethodData {
    var _setPaymentMethodOnCart: SetPaymentMethodCart? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The mutation result may be absent here without error, even though CartAdapter4 requires
        // its cart once the object is present.
        0 -> _setPaymentMethodOnCart = Adapters.nullable(Adapters.obj(CartAdapter4)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SetPaymentMethodData(
      setPaymentMethodOnCart = _setPaymentMethodOnCart
    )
  }
}
