package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.AddProductsToWishlist
import app.graphql.AddProductsToWishlistData
import d4.d_2
import d4.e_2

object AddProductsToWishlistAdapter : a_2<AddProductsToWishlistData> {
  val RESPONSE_NAMES = listOf("addProductsToWishlist")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      AddProductsToWishlistData {
    var addProductsToWishlist: AddProductsToWishlist? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        // The result is optional: a missing or null addProductsToWishlist key builds
        // AddProductsToWishlistData(null) rather than failing.
        0 -> addProductsToWishlist =
            c_2.b(c_2.c(WishlistResultAdapter, false)).x(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return AddProductsToWishlistData(addProductsToWishlist
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: AddProductsToWishlistData
  ) {
    writer.name("addProductsToWishlist")
    // Keep this chain identical to the one in x so writing and reading agree.
    c_2.b(c_2.c(WishlistResultAdapter, false)).F(writer, customScalarAdapters, value.addProductsToWishlist)
  }
}
