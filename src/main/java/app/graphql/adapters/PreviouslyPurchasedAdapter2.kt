/*
 * Maps a response with an optional previously_purchased_products object to
 * PreviouslyPurchasedData, with PagedItemsAdapter reading and writing the nested object.
 */
package app.graphql.adapters

import app.graphql.PreviouslyPurchasedProducts2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PreviouslyPurchasedAdapter2: Adapter<PreviouslyPurchasedData> {
  val RESPONSE_NAMES = listOf("previously_purchased_products")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): PreviouslyPurchasedData {
    var previouslyPurchasedProducts: PreviouslyPurchasedProducts2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null property. If the field is missing, the variable
        // also stays null, so neither case is an error here.
        0 -> previouslyPurchasedProducts = PagedItemsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PreviouslyPurchasedData(
      previouslyPurchasedProducts = previouslyPurchasedProducts
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviouslyPurchasedData
  ) {
    writer.name("previously_purchased_products")
    // The name is written even when the value is null, which puts previously_purchased_products:
    // null in the output.
    PagedItemsAdapter.obj(false).nullable().toJson(
      writer,
      customScalarAdapters,
      value.previouslyPurchasedProducts
    )
  }
}
