/*
 * Builds an UpdateCustomerAddress2 from an object's __typename plus an address fragment that
 * ShippingAddressAdapter parses from the same object, and writes both back into one object.
 */
package app.graphql.adapters

import app.cart2.ShippingAddressAdapter
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.UpdateCustomerAddress2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ItemAdapter : Adapter<UpdateCustomerAddress2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCustomerAddress2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding sends the reader back to the start of this object, so
    // ShippingAddressAdapter.fromJson reads every field itself and not only those after
    // __typename; the reader must support rewinding.
    reader.rewind()
    val addressFragment = ShippingAddressAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw a NullPointerException.
    return UpdateCustomerAddress2(
      __typename = typename!!,
      addressFragment = addressFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCustomerAddress2
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ShippingAddressAdapter.fieldNames.let { ShippingAddressAdapter.toJson(writer, customScalarAdapters,
        value.addressFragment) }
  }
}
