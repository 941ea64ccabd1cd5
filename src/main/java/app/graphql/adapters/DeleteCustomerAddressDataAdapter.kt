/*
 * Maps the result of an address deletion to DeleteCustomerAddressData, which holds one nullable
 * Boolean read from the deleteCustomerAddress key. Both directions use NullableBooleanAdapter, so
 * true, false and null all round-trip. A response without the key decodes as null rather than
 * throwing.
 */
package app.graphql.adapters

import app.graphql.DeleteCustomerAddressData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteCustomerAddressDataAdapter : Adapter<DeleteCustomerAddressData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteCustomerAddress")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): DeleteCustomerAddressData {
    var deleteCustomerAddress: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteCustomerAddress =
          NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here because this single field is allowed to be null.
    return DeleteCustomerAddressData(deleteCustomerAddress)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteCustomerAddressData
  ) {
    writer.name("deleteCustomerAddress")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCustomerAddress)
  }
}
