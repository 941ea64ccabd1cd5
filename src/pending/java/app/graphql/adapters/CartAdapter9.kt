package app.graphql.adapters

import app.graphql.CartFragment4
import app.graphql.ReorderItems

object CartAdapter9 : Z3.a_2<ReorderItems> {
    /**
     * Index 0 is "cart" and index 1 is "userInputErrors". The when branches depend on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cart", "userInputErrors")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ReorderItems {
        var cart: CartFragment4? = null
        var userInputErrors: List<ReorderItems.UserInputError?>? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> cart = Z3.c_2.c(TypenameAdapter3, true).x(reader, customScalarAdapters)
                // ErrorAdapter2 reads each element, and the element type is
                // ReorderItems.UserInputError?.
                1 -> userInputErrors = Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ErrorAdapter2, false))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required. A missing userInputErrors throws even though its elements may
        // be null. An empty list is accepted.
        return ReorderItems(
            cart = cart!!,
            userInputErrors = userInputErrors!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ReorderItems) {
        writer.name("cart")
        Z3.c_2.c(TypenameAdapter3, true).F(writer, customScalarAdapters, value.cart)
        writer.name("userInputErrors")
        Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ErrorAdapter2, false))).p(writer, customScalarAdapters, value.userInputErrors)
    }
}
