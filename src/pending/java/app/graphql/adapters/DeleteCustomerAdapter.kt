package app.graphql.adapters

import app.graphql.DeleteCustomerData

object DeleteCustomerAdapter : Z3.a_2<DeleteCustomerData> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteCustomer")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): DeleteCustomerData {
        var deleteCustomer: Boolean? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // The Boolean result is read with Z3.c_2.d.
                0 -> deleteCustomer = Z3.c_2.d.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing deleteCustomer throws instead of defaulting to false, so absence and false are
        // not confused.
        return DeleteCustomerData(
            deleteCustomer = deleteCustomer!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DeleteCustomerData) {
        writer.name("deleteCustomer")
        Z3.c_2.d.F(writer, customScalarAdapters, value.deleteCustomer)
    }
}
