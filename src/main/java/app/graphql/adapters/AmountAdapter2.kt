/*
 * Maps the one-field amount object to and from Amount3, whose value is an optional double.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Amount3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter2 : Adapter<Amount3> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount3) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount3 {
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return Amount3(value = value)
      }
    }
  }
}
