package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CustomerContainer
import app.graphql.CustomerData
import d4.d_2
import d4.e_2

object CustomerFieldAdapter : a_2<CustomerContainer> {
    val names = listOf("customer")

    /**
     * customer stays null when the key is missing; otherwise it is decoded through
     * PreviouslyPurchasedAdapter2.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): CustomerContainer {
        var customer: CustomerData? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    customer = c_2.b(
                        c_2.c(PreviouslyPurchasedAdapter2, false)
                    ).x(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return CustomerContainer(
            customer = customer,
        )
    }

    /**
     * Uses the same adapter chain as x; change both together.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: CustomerContainer) {
        writer.name("customer")
        c_2.b(
            c_2.c(PreviouslyPurchasedAdapter2, false)
        ).F(
            writer,
            customScalarAdapters,
            value.customer,
        )
    }
}
