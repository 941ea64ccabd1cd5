package app.graphql.adapters

import app.graphql.UpdateCustomerAddressData
import app.graphql.UpdateCustomerAddress

/**
 * Reads and writes UpdateCustomerAddressData. If "updateCustomerAddress" is absent the payload
 * stays null, but once present IdAdapter5 still requires its id.
 */
object UpdateCustomerAddressAdapter : Z3.a_2<UpdateCustomerAddressData> {
    private val RESPONSE_NAMES: List<String> = listOf("updateCustomerAddress")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): UpdateCustomerAddressData {
        var updateCustomerAddress: UpdateCustomerAddress? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // Only index 0 is handled, matching the single entry in RESPONSE_NAMES.
                0 -> updateCustomerAddress = Z3.c_2.b(Z3.c_2.c(IdAdapter5, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateCustomerAddressData(
            updateCustomerAddress = updateCustomerAddress
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: UpdateCustomerAddressData) {
        writer.name("updateCustomerAddress")
        Z3.c_2.b(Z3.c_2.c(IdAdapter5, false)).F(writer, customScalarAdapters, value.updateCustomerAddress)
    }
}
