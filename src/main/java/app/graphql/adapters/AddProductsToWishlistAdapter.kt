/*
 * Converts the result of the add-products-to-wishlist operation between JSON and
 * AddProductsToWishlistData, and hands the nested object to WishlistResultAdapter wrapped as a
 * nullable object. Reading scans field names until selectName no longer returns a known index, so
 * a missing field leaves the value null instead of failing. Writing emits the single name and then
 * the nested value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.AddProductsToWishlist
import app.graphql.AddProductsToWishlistData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddProductsToWishlistAdapter : Adapter<AddProductsToWishlistData> {
  /**
   * Position in this list is the index selectName returns, so entry 0 must match the 0 branch
   * below.
   */
  val RESPONSE_NAMES = listOf("addProductsToWishlist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddProductsToWishlistData {
    var addProductsToWishlist: AddProductsToWishlist? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addProductsToWishlist =
            WishlistResultAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // No !! here, because the field is nullable: a missing key or a JSON null both give a result
    // with a null field.
    return AddProductsToWishlistData(addProductsToWishlist
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddProductsToWishlistData
  ) {
    writer.name("addProductsToWishlist")
    WishlistResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.addProductsToWishlist)
  }
}
