/*
 * Converts CartItem2, a cart line with a required string "id" and a required "product" object, to
 * and from JSON. The product object goes through BundleProductAdapter2 in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.CartItem2
import app.graphql.ProductDetails

object ProductLineAdapter : Adapter<CartItem2> {
  val RESPONSE_NAMES = listOf("id", "product")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem2 {
    var id: kotlin.String? = null
    var product: ProductDetails? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole product object before BundleProductAdapter2 reads it, so the
        // reader can be rewound inside that object.
        1 -> product = BundleProductAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is missing, its !! throws.
    return CartItem2(id!!, product!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartItem2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("product")
    BundleProductAdapter2.obj(true).toJson(writer, customScalarAdapters, value.product)
  }
}
