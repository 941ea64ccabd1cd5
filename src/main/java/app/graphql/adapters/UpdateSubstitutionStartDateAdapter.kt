/*
 * Maps UpdateSubstitutionStartDateData, whose single required "updateSubstitutionStartDate" object
 * is read and written by ShippingSummaryAdapter. That adapter is wrapped with obj(true) in both
 * directions, so the nested object is buffered in memory before ShippingSummaryAdapter reads it.
 * No nullable() wrapper is applied.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.UpdateSubstitutionStartDateData
import app.graphql.UpdateSubstitutionStartDateData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateSubstitutionStartDateAdapter : Adapter<UpdateSubstitutionStartDateData> {
  val RESPONSE_NAMES = listOf("updateSubstitutionStartDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSubstitutionStartDateData {
    var updateSubstitutionStartDate: UpdateSubstitutionStartDateData2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateSubstitutionStartDate = ShippingSummaryAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // If the key is missing, the variable is still null and the !! throws NullPointerException.
    return UpdateSubstitutionStartDateData(updateSubstitutionStartDate!!
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateSubstitutionStartDateData
  ) {
    writer.name("updateSubstitutionStartDate")
    // Uses the same obj(true) wrapper as fromJson, so reading and writing handle the nested object
    // the same way.
    ShippingSummaryAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateSubstitutionStartDate)
  }
}
