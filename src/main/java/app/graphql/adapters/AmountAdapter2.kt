package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.Amount3
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object AmountAdapter2 : a_2<Amount3> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun toJson(writer: e_2, customScalarAdapters: k_2, value: Amount3) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Returns straight from the loop instead of breaking. A missing "value" yields an Amount3 whose
   * value is null.
   */
  override fun fromJson(reader: d_2, customScalarAdapters: k_2): Amount3 {
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return Amount3(value = value)
      }
    }
  }
}
