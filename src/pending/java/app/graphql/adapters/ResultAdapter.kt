package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.CustomerAdapter
import app.cart2.UserFragment
import app.graphql.CustomerData6
import d4.d_2
import d4.e_2

object ResultAdapter : a_2<CustomerData6> {
    val names = listOf("__typename")

    override fun x(reader: d_2, customScalarAdapters: k_2): CustomerData6 {
        var typename: String? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> typename = c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Must run between the typename loop and CustomerAdapter.fromJson, which continues from
        // the same reader.
        reader.N0()

        val userFragment: UserFragment = CustomerAdapter.fromJson(reader, customScalarAdapters)

        // typename is mandatory; its absence throws NullPointerException.
        return CustomerData6(
            typename = typename!!,
            userFragment = userFragment,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CustomerData6) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)
        CustomerAdapter.toJson(writer, customScalarAdapters, value.userFragment)
    }
}
