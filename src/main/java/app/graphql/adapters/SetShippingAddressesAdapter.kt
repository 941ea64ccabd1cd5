/*
 * Converts SetShippingAddressesMutation to and from a JSON object with one optional field,
 * `setShippingAddressesOnCart`, which holds a SetShippingAddressesData object. CartWrapperAdapter
 * reads and writes that nested object. obj(false) wraps it for the braces, and nullable() maps
 * JSON null to a null property.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.SetShippingAddressesData
import app.graphql.SetShippingAddresses as SetShippingAddressesMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [SetShippingAddressesMutation] type, mapping the
 * `setShippingAddressesOnCart` cart wrapper.
 */
object SetShippingAddressesAdapter : Adapter<SetShippingAddressesMutation> {

  val RESPONSE_NAMES: List<String> = listOf(
    "setShippingAddressesOnCart"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetShippingAddressesMutation
  ) {
    writer.name("setShippingAddressesOnCart")
    // A null value is written as JSON null instead of being left out.
    CartWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.setShippingAddressesOnCart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetShippingAddressesMutation {
    var setShippingAddressesOnCart: SetShippingAddressesData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setShippingAddressesOnCart = CartWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing or null input yields setShippingAddressesOnCart = null, and nothing here throws when
    // the field is absent.
    return SetShippingAddressesMutation(setShippingAddressesOnCart = setShippingAddressesOnCart)
  }
}
