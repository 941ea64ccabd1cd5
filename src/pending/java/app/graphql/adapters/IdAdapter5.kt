package app.graphql.adapters

import app.graphql.UpdateCustomerAddress

object IdAdapter5 : Z3.a_2<UpdateCustomerAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("id")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): UpdateCustomerAddress {
        // id is an Int here, read with Z3.c_2.b.
        var id: Int? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> id = Z3.c_2.b.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id throws NullPointerException, so every UpdateCustomerAddress built here has
        // an id.
        return UpdateCustomerAddress(
            id = id!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: UpdateCustomerAddress) {
        writer.name("id")
        Z3.c_2.b.F(writer, customScalarAdapters, value.id)
    }
}
