/*
 * Maps the object holding an optional "previously_purchased_products" page to
 * PreviouslyPurchasedData and back. That class is aliased here as PreviouslyPurchasedProducts, and
 * the page itself is read by ItemsPageAdapter.
 */
package app.graphql.adapters

import app.graphql.PreviouslyPurchasedData as PreviouslyPurchasedProducts
import app.graphql.PreviouslyPurchasedProducts3
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PreviouslyPurchasedProductsAdapter : Adapter<PreviouslyPurchasedProducts> {
  val RESPONSE_NAMES: List<String> = listOf("previously_purchased_products")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviouslyPurchasedProducts {
    var previouslyPurchasedProducts: PreviouslyPurchasedProducts3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null page without calling ItemsPageAdapter, and
        // obj(false) reads the page directly without buffering.
        0 -> previouslyPurchasedProducts =
            ItemsPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !!, so a response missing the key still produces a data object with a null page.
    return PreviouslyPurchasedProducts(previouslyPurchasedProducts)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviouslyPurchasedProducts
  ) {
    // The JSON key is written in snake_case while the Kotlin property is camelCase, and the two
    // must stay paired.
    writer.name("previously_purchased_products")
    ItemsPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.previouslyPurchasedProducts)
  }
}
