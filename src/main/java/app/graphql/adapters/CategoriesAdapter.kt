/*
 * Maps an object with one optional "categories" array to ProductCategoryData and back, passing
 * each element to SectionAdapter.
 */
package app.graphql.adapters

import app.graphql.ProductCategoryData as CategoriesData
import app.graphql.Section
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CategoriesAdapter : Adapter<CategoriesData> {
  val RESPONSE_NAMES: List<String> = listOf("categories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesData
      {
    var categories: List<Section?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain reads outward-in: the outer nullable accepts "categories": null, list reads
        // the array, and the inner nullable lets each element be null. For example [ {…}, null ]
        // becomes a two-entry list whose second entry is null.
        0 -> categories =
            SectionAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a missing key simply leaves categories null with no error.
    return CategoriesData(categories)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CategoriesData
  ) {
    writer.name("categories")
    SectionAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
  }
}
