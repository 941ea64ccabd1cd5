/*
 * Converts ProductItem2, a wishlist entry with a required string "id" and an optional "product"
 * object read by SkuAdapter2. Reading accepts the two keys in either order and stops at the first
 * unmatched selectName result. Writing emits id and then product, and writes an explicit null when
 * there is no product.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Product2
import app.graphql.ProductItem2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WishlistItemAdapter : Adapter<ProductItem2> {
  val RESPONSE_NAMES = listOf("id", "product")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductItem2 {
    var id: String? = null
    var product: Product2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> product = SkuAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only id is checked with !!: {"product": null} alone throws NullPointerException, while
    // {"id": "7"} gives an entry with a null product.
    return ProductItem2(id!!,
        product
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductItem2
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("product")
    SkuAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
  }
}
