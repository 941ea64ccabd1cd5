package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.CartSummaryAdapter
import app.graphql.CartDetails
import d4.d_2
import d4.e_2

object TypedNodeAdapter2: a_2<CartDetails> {

    override fun x(
        reader: d_2,
        customScalarAdapters: k_2
    ): CartDetails {

        // Only __typename is read here; the cart fields are left to CartSummaryAdapter.
        var typename: String? = null

        loop@while (true) {
            when (reader.L0(FIELD_NAME_LIST)){
                0 -> typename = c_2.a.x(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // The fragment reads the same object again from its start
        reader.N0()
        val basicCartItems = CartSummaryAdapter
            .fromReader(reader, customScalarAdapters)

        // If __typename is missing, !! throws NullPointerException even though the cart summary
        // was already read.
        return CartDetails(
            typename = typename!!,
            basicCartItems = basicCartItems
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CartDetails) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)

        val basicCartItems = value.basicCartItems
        // No field name comes before this call, so the summary is written beside __typename rather
        // than under its own key.
        CartSummaryAdapter.toJson(writer, customScalarAdapters, basicCartItems)
    }

    val FIELD_NAME_LIST = listOf("__typename")
}
