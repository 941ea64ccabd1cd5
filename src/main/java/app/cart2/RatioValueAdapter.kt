/*
 * Converts a JSON object with one required numeric value key into Amount2 and back.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RatioValueAdapter : Adapter<Amount2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "value",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Amount2 {
    var value: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // DoubleAdapter is the non-null variant, so value must be a number, and a missing key
        // makes the !! below throw.
        0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Amount2(
      value!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Amount2,
  ) {
    // Only the field is written; the enclosing braces belong to the caller.
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
