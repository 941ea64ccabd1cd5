package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.RemoveProductsFromWishlistData
import app.graphql.RemoveProductsFromWishlistResult
import d4.d_2
import d4.e_2

/**
 * Adapter for the [RemoveProductsFromWishlistData] type, mapping `removeProductsFromWishlist`
 * to a [RemoveProductsFromWishlistResult] object.
 */
object RemoveWishlistProductsAdapter : a_2<RemoveProductsFromWishlistData> {
    val RESPONSE_NAMES: List<String> = listOf("removeProductsFromWishlist")

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: RemoveProductsFromWishlistData
    ) {
        writer.name("removeProductsFromWishlist")
        // Writes through WishlistResponseAdapter with the same chain x reads with. Keep both in
        // step when changing this field's adapter.
        c_2.b(c_2.c(WishlistResponseAdapter, false)).F(writer, customScalarAdapters, value.removeProductsFromWishlist)
    }

    override fun x(reader: d_2, customScalarAdapters: k_2): RemoveProductsFromWishlistData {
        var removeProductsFromWishlist: RemoveProductsFromWishlistResult? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> removeProductsFromWishlist =
                    c_2.b(c_2.c(WishlistResponseAdapter, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response missing removeProductsFromWishlist yields null here rather than an exception.
        // If the key repeats, only the last value is kept.
        return RemoveProductsFromWishlistData(removeProductsFromWishlist = removeProductsFromWishlist)
    }
}
