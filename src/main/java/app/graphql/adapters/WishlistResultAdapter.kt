/*
 * Reads and writes the result of adding products to a wishlist: a list of user errors through
 * MessageAdapter and the wishlist object through ItemsV2Adapter, in RESPONSE_NAMES order. Each
 * error element may be null, but the wishlist itself must be an object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.AddProductsToWishlist
import app.graphql.UserError4 as Message
import app.graphql.Wishlist
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WishlistResultAdapter : Adapter<AddProductsToWishlist> {
  val RESPONSE_NAMES: List<String> = listOf(
        "user_errors",
        "wishlist")

  override fun toJson(writer: JsonWriter,
                 customScalarAdapters: CustomScalarAdapters,
                 value: AddProductsToWishlist) {
    writer.name("user_errors")
    // The cast gives the list adapter the nullable Message element type it writes, so each null
    // error becomes JSON null.
    MessageAdapter.obj(false).nullable().list().toJson(
        writer,
        customScalarAdapters,
        value.userErrors as List<Message?>)
    writer.name("wishlist")
    ItemsV2Adapter.obj(false).toJson(writer, customScalarAdapters,
        value.wishlist)
  }

  override fun fromJson(reader: JsonReader,
                 customScalarAdapters: CustomScalarAdapters): AddProductsToWishlist {
    var userErrors: List<Message?>? = null
    var wishlist: Wishlist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userErrors = MessageAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        1 -> wishlist = ItemsV2Adapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required and throw at the !! if missing. The errors list must also be an
    // ArrayList at runtime or the cast throws. An empty errors array still passes.
    return AddProductsToWishlist(
        userErrors!! as ArrayList<*>,
        wishlist!!
    )
  }
}
