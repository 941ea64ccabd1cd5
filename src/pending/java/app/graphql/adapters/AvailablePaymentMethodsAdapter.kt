package app.graphql.adapters

import app.graphql.AvailablePaymentMethod
import app.graphql.CartInfo2

object AvailablePaymentMethodsAdapter : Z3.a_2<CartInfo2> {
    private val RESPONSE_NAMES: List<String> = listOf("available_payment_methods")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartInfo2 {
        // Both the list and its elements are nullable, but each element read by CodeTitleAdapter
        // must have both code and title.
        var availablePaymentMethods: List<AvailablePaymentMethod?>? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> availablePaymentMethods = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CodeTitleAdapter, false)))).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is applied, so a missing "available_payment_methods" leaves the list null.
        return CartInfo2(
            availablePaymentMethods = availablePaymentMethods
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartInfo2) {
        writer.name("available_payment_methods")
        Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CodeTitleAdapter, false)))).F(writer, customScalarAdapters, value.availablePaymentMethods)
    }
}
