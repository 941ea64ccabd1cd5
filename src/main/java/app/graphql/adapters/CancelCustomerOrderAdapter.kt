/*
 * Converts the cancel-order mutation result between JSON and CancelCustomerOrderData, which holds
 * a single optional boolean. toJson writes that field by name; fromJson reads field names in a
 * loop until the reader returns no listed index, then builds the data object from what it
 * collected.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import app.graphql.CancelCustomerOrderData
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancelCustomerOrderAdapter : Adapter<CancelCustomerOrderData> {
  private val RESPONSE_NAMES = FieldNames.names("cancelCustomerOrder")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelCustomerOrderData
  ) {
    writer.name("cancelCustomerOrder")
    Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.cancelCustomerOrder)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelCustomerOrderData {
    var _cancelCustomerOrder: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // If the field never appears, the local stays null and the constructor accepts it without
        // raising an error.
        0 -> _cancelCustomerOrder = Adapters.booleanScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CancelCustomerOrderData(
      cancelCustomerOrder = _cancelCustomerOrder
    )
  }
}
