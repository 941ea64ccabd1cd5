package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.Product2
import app.graphql.ProductItem2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object WishlistItemAdapter : a_2<ProductItem2> {
  val RESPONSE_NAMES = listOf("id", "product")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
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
    // id is required and throws NullPointerException when missing; product may be null, so an item
    // without a product still builds.
    return ProductItem2(id!!,
        product
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: ProductItem2
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("product")
    // Same chain as the read of product in x.
    SkuAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
  }
}
