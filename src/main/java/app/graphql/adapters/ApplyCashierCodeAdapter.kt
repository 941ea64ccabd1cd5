/*
 * Converts the single-field result of applyCashierCode between JSON and ApplyCashierCodeData,
 * reading the string through Adapters.stringAdapter and writing it back under the same name.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ApplyCashierCodeData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ApplyCashierCodeAdapter : Adapter<ApplyCashierCodeData> {
  public val RESPONSE_NAMES: List<String> = listOf("applyCashierCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyCashierCodeData {
    var applyCashierCode: String? = null
    // selectName gives 0 for applyCashierCode, and any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> applyCashierCode = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The value stays null until the field is seen, so a response without applyCashierCode, or
    // with null there, makes applyCashierCode!! throw a NullPointerException.
    return ApplyCashierCodeData(
      applyCashierCode = applyCashierCode!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplyCashierCodeData
  ) {
    writer.name("applyCashierCode")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.applyCashierCode)
  }
}
