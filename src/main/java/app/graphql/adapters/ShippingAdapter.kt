/*
 * Maps the single nullable numeric value key to and from TotalShipping; a JSON null or an absent
 * key gives a null value, and a repeated key keeps the last one read.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShippingAdapter : Adapter<app.graphql.TotalShipping> {
  val FIELD_NAMES = listOf("value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.TotalShipping) {
    writer.name("value")
    // NullableDoubleAdapter writes JSON null when value is null rather than leaving the key out.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.TotalShipping {
    var value: Double? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
    }
    return app.graphql.TotalShipping(value)
  }
}
