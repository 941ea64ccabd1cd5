package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.AddProductsToWishlist
import app.graphql.Message
import app.graphql.Wishlist
import d4.d_2
import d4.e_2
import kf.b_2

object WishlistResultAdapter : a_2<AddProductsToWishlist> {
  val RESPONSE_NAMES: List<String> = b_2.v0(arrayOf(
        "user_errors",
        "wishlist")
  )

  override fun F(writer: e_2,
                 customScalarAdapters: k_2,
                 value: AddProductsToWishlist) {
    writer.name("user_errors")
    c_2.a(c_2.b(c_2.c(MessageAdapter, false))).p(
        writer,
        customScalarAdapters,
        value.userErrors)
    writer.name("wishlist")
    // wishlist goes through ItemsV2Adapter in both directions.
    c_2.c(ItemsV2Adapter, false).F(writer, customScalarAdapters,
        value.wishlist)
  }

  override fun x(reader: d_2,
                 customScalarAdapters: k_2): AddProductsToWishlist {
    var userErrors: List<Message?>? = null
    var wishlist: Wishlist? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        // Branch 0 is user_errors and 1 is wishlist, matching RESPONSE_NAMES positions.
        0 -> userErrors = c_2.a(c_2.b(c_2.c(MessageAdapter,
            false))).x(reader, customScalarAdapters)
        1 -> wishlist = c_2.c(ItemsV2Adapter, false).x(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both user_errors and wishlist are required, and a missing key throws NullPointerException.
    // Individual user_errors entries may be null.
    return AddProductsToWishlist(
        userErrors = userErrors!!,
        wishlist = wishlist!!
    )
  }
}
