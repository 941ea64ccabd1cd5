package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CustomerData
import app.graphql.ViewedProductsData
import d4.d_2
import d4.e_2

/**
 * Adapter for the [CustomerData] type, mapping `customer` to its [ViewedProductsData] object.
 */
object CustomerAdapter3 : a_2<CustomerData> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CustomerData) {
        writer.name("customer")
        c_2.b(c_2.c(ViewedProductsAdapter, false)).F(writer, customScalarAdapters, value.customer)
    }

    override fun x(reader: d_2, customScalarAdapters: k_2): CustomerData {
        var customer: ViewedProductsData? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> customer = c_2.b(c_2.c(ViewedProductsAdapter, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }

        // customer stays null when absent. Its nested viewed_products may also be null, so
        // reaching the items means passing two nullable levels.
        return CustomerData(customer = customer)
    }
}
