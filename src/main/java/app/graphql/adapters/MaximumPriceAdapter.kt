/*
 * Carries the nullable maximum_price object, delegating its contents to PriceAdapter and mapping a
 * JSON null or an absent key to a null maximumPrice.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MaximumPriceAdapter : Adapter<app.graphql.MaximumPriceData> {
  val FIELD_NAMES = listOf("maximum_price")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.MaximumPriceData) {
    writer.name("maximum_price")
    // obj(false) adds the nested object's opening and closing around PriceAdapter's fields without
    // buffering them first.
    app.graphql.adapters.PriceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.MaximumPriceData {
    var maximumPrice: app.graphql.MaximumPrice2? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      // Reading mirrors toJson: nullable() turns a JSON null into null before PriceAdapter is
      // reached.
      maximumPrice = app.graphql.adapters.PriceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return app.graphql.MaximumPriceData(maximumPrice)
  }
}
