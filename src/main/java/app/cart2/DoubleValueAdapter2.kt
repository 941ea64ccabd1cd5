/*
 * Maps a JSON object holding one optional value number to and from DoubleValue.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object DoubleValueAdapter2 : Adapter<DoubleValue> {

  val keys = listOf(
      "value",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleValue) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleValue {
    var _value: Double? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // There is no null check: if value is absent or null, the result is DoubleValue(value = null),
    // and writing a null value still writes the key with null.
    return DoubleValue(
        value = _value,
    )
  }
}
