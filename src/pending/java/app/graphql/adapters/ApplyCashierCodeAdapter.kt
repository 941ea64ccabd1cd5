package app.graphql.adapters

import app.graphql.ApiAdapters.Adapter
import app.graphql.ApiAdapters.Adapters
import app.graphql.ApiAdapters.CustomScalarAdapters
import app.graphql.ApplyCashierCodeData
import app.json.JsonReader
import app.json.JsonWriter

/**
 * The result is a single required string.
 */
public object ApplyCashierCodeAdapter : Adapter<ApplyCashierCodeData> {
  public val RESPONSE_NAMES: List<String> = listOf("applyCashierCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyCashierCodeData {
    var applyCashierCode: String? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        // Uses stringAdapter rather than nullableStringAdapter, so this field is treated as
        // non-null.
        0 -> applyCashierCode = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // !! throws NullPointerException if applyCashierCode never appears in the response.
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
