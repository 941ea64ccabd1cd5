/*
 * Converts a ValueData to and from JSON as an object with a single nullable value field, which
 * NullableDoubleAdapter reads and writes as a Double.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValueAdapter3 : Adapter<ValueData> {
  private val RESPONSE_NAMES: List<String> = listOf("value")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValueData,
  ) {
    writer.name("value") 
    // The key is always written, so a null value comes out as "value": null rather than being left
    // out.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueData {
    var _value: Double? = null

    // The value stays null unless a value key is found; a JSON null under that key also gives
    // null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValueData(
      value = _value
    )
  }
}
