package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.RemoveItemFromCartData
import app.graphql.RemoveItemFromCartData2
import d4.d_2
import d4.e_2

object RemoveItemFromCartMutationAdapter:a_2<RemoveItemFromCartData>{
    override fun x(
        reader: d_2,
        customScalarAdapters: k_2
    ): RemoveItemFromCartData {
        var removeItemFromCart: RemoveItemFromCartData2? = null

        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // This uses the same wrapped CartAdapter7 as F; change both together.
                0 -> removeItemFromCart = c_2.b(c_2.c(CartAdapter7, false)).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no !! here, so if removeItemFromCart never appears the result carries null
        // instead of throwing.
        return RemoveItemFromCartData(
            removeItemFromCart = removeItemFromCart
        )
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: RemoveItemFromCartData
    ) {
        writer.name("removeItemFromCart")
        c_2.b(c_2.c(CartAdapter7, false)).F(writer, customScalarAdapters, value.removeItemFromCart)
    }

    val RESPONSE_NAMES = listOf("removeItemFromCart")
}
