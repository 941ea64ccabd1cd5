/*
 * Same shape as ShippingAdapter but for TotalTax: one nullable numeric value key, read into
 * TotalTax with null when the key is null or missing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaxAdapter : Adapter<app.graphql.TotalTax> {
  val FIELD_NAMES = listOf("value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.TotalTax) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.TotalTax {
    var value: Double? = null
    // Other keys are skipped by selectName; the loop ends when it returns -1 at the object's end.
    while(reader.selectName(FIELD_NAMES) == 0) {
      value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
    }
    return app.graphql.TotalTax(value)
  }
}
