package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CustomerWishlists2
import app.graphql.Wishlist2
import d4.d_2
import d4.e_2

/**
 * Adapter for the [CustomerWishlists2] type, mapping `wishlists` to a list of nullable [Wishlist2] items.
 */
object WishlistsAdapter2 : a_2<CustomerWishlists2> {
    val RESPONSE_NAMES: List<String> = listOf("wishlists")

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CustomerWishlists2) {
        writer.name("wishlists")
        // F and x use the same chain. List elements may be null, as the declared List<Wishlist2?>
        // shows.
        c_2.a(c_2.b(c_2.c(PagedItemsAdapter3, false))).p(writer, customScalarAdapters, value.wishlists)
    }

    override fun x(reader: d_2, customScalarAdapters: k_2): CustomerWishlists2 {
        var wishlists: List<Wishlist2?>? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> wishlists = c_2.a(c_2.b(c_2.c(PagedItemsAdapter3, false))).x(reader, customScalarAdapters)
                else -> break
            }
        }

        // The list itself is required and throws NullPointerException when wishlists is absent. An
        // empty list passes.
        return CustomerWishlists2(
            wishlists = wishlists!!,
        )
    }
}
