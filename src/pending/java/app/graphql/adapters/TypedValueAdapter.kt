package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.CartPriceFragment
import app.cart2.CheckoutAdapter
import app.graphql.ApplyLoyaltyPoints
import d4.d_2
import d4.e_2

object TypedValueAdapter : a_2<ApplyLoyaltyPoints> {
    val names = listOf("__typename")

    override fun x(reader: d_2, customScalarAdapters: k_2): ApplyLoyaltyPoints {
        var typename: String? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> typename = c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Must run between the typename loop and CheckoutAdapter.fromReader, which continues
        // reading from the same reader.
        reader.N0()

        val cartPriceFragment: CartPriceFragment = CheckoutAdapter.fromReader(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here.
        return ApplyLoyaltyPoints(
            typename = typename!!,
            cartPriceFragment = cartPriceFragment,
        )
    }

    /**
     * Writes __typename first, then hands the rest to CheckoutAdapter.writeTo.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: ApplyLoyaltyPoints) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)
        CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
    }
}
