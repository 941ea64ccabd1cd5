package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.AddProductsToWishlist
import app.graphql.AddProductsToWishlistData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object AddProductsToWishlistAdapter : a_2<AddProductsToWishlistData> {
  val RESPONSE_NAMES = listOf("addProductsToWishlist")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      AddProductsToWishlistData {
    var addProductsToWishlist: AddProductsToWishlist? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The result is optional: a missing or null addProductsToWishlist key builds
        // AddProductsToWishlistData(null) rather than failing.
        0 -> addProductsToWishlist =
            WishlistResultAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return AddProductsToWishlistData(addProductsToWishlist
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: AddProductsToWishlistData
  ) {
    writer.name("addProductsToWishlist")
    // Keep this chain identical to the one in x so writing and reading agree.
    WishlistResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.addProductsToWishlist)
  }
}
