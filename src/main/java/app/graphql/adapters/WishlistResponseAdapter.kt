/*
 * Parses and writes RemoveProductsFromWishlistResult, which has a required "user_errors" list and
 * a required "wishlist" object. UserErrorAdapter reads each error entry, and any entry may be
 * null. The wishlist goes through ItemsCountAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.RemoveProductsFromWishlistResult
import app.graphql.UserError
import app.graphql.WishlistItemsCount

object WishlistResponseAdapter : Adapter<RemoveProductsFromWishlistResult> {
  /**
   * The order sets the branch indexes: 0 for "user_errors" and 1 for "wishlist".
   */
  val RESPONSE_NAMES = listOf("user_errors", "wishlist")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductsFromWishlistResult {
    var userErrors: kotlin.collections.List<UserError?>? = null
    var wishlist: WishlistItemsCount? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> userErrors =
            UserErrorAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        1 -> wishlist = ItemsCountAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields must be present. An empty user_errors array is accepted and becomes an empty
    // ArrayList copy, while a missing one throws here.
    return RemoveProductsFromWishlistResult(ArrayList(userErrors!!), wishlist!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveProductsFromWishlistResult,
  ) {
    writer.name("user_errors")
    UserErrorAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.userErrors as List<UserError?>))

    writer.name("wishlist")
    ItemsCountAdapter.obj(false).toJson(writer, customScalarAdapters, value.wishlist)
  }
}
