package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FinalPrice

/**
 * value is optional. An absent key and an explicit JSON null both produce FinalPrice(null).
 */
object PriceValueAdapter : Adapter<FinalPrice> {
  val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice {
    var value: kotlin.Double? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinalPrice(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FinalPrice,
  ) {
    // A null value is written as JSON null, so the value key is always emitted.
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
