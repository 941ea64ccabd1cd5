/*
 * Reads and writes Cart4, which holds a required "shipping_addresses" array whose elements may be
 * null. Each non-null element is read by AvailableShippingMethodsAdapter. The array itself is not
 * wrapped in nullable(), and the decoded list is copied into a new ArrayList before Cart4 is
 * built.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.AvailableShippingMethods
import app.graphql.Cart4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShippingAddressesAdapter : Adapter<Cart4> {
  val RESPONSE_NAMES = listOf("shipping_addresses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart4 {
    var shippingAddresses: List<AvailableShippingMethods?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> shippingAddresses =
            AvailableShippingMethodsAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the key is absent from the response, the !! throws NullPointerException.
    return Cart4(ArrayList(shippingAddresses!!)
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart4) {
    writer.name("shipping_addresses")
    // The cast assumes the stored shippingAddresses value is a List<AvailableShippingMethods?>,
    // the type the list adapter writes.
    AvailableShippingMethodsAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.shippingAddresses as List<AvailableShippingMethods?>))
  }
}
