package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

public object ValueAdapter3 : a_2<ValueData> {
  private val RESPONSE_NAMES: List<String> = listOf("value")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: ValueData,
  ) {
    writer.name("value") 
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Value stays null when "value" never appears. Any index other than 0 ends the loop.
   */
  override fun fromJson(reader: d_2, customScalarAdapters: k_2): ValueData {
    var _value: Double? = null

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
