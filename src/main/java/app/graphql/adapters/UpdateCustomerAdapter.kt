/*
 * Maps the updateCustomerV2 field of a response to UpdateCustomerV2Data.
 * UpdateCustomerV2CustomerAdapter, imported here under the alias UpdateCustomerV2Adapter, reads
 * and writes the nested object.
 */
package app.graphql.adapters

import app.graphql.UpdateCustomerV2
import app.graphql.UpdateCustomerV2Data
import app.graphql.adapters.UpdateCustomerV2CustomerAdapter as UpdateCustomerV2Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateCustomerAdapter: Adapter<UpdateCustomerV2Data> {
  val RESPONSE_NAMES = listOf("updateCustomerV2")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateCustomerV2Data {
    var updateCustomerV2: UpdateCustomerV2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The unbuffered obj(false) hands the object straight to the nested adapter. A JSON null
        // or absent field leaves updateCustomerV2 null.
        0 -> updateCustomerV2 = UpdateCustomerV2Adapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UpdateCustomerV2Data(
      updateCustomerV2 = updateCustomerV2
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCustomerV2Data
  ) {
    writer.name("updateCustomerV2")
    // The name is written even for a null value, so the output always has an updateCustomerV2 key.
    UpdateCustomerV2Adapter.obj(false).nullable().toJson(
      writer,
      customScalarAdapters,
      value.updateCustomerV2
    )
  }
}
