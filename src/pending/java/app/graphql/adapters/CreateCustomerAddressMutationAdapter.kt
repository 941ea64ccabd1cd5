package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CreateCustomerAddress
import app.graphql.CreateCustomerAddressData
import d4.d_2
import d4.e_2

object CreateCustomerAddressMutationAdapter:a_2<CreateCustomerAddressData>{

        override fun x(
            reader: d_2,
            customScalarAdapters: k_2
        ): CreateCustomerAddressData {
            var createCustomerAddress: CreateCustomerAddress? = null

            loop@ while (true) {
                when (reader.L0(RESPONSE_NAMES)) {

                    // This uses the same wrapped TypenameDataAdapter as F; keep the two in step
                    // when changing either.
                    0 -> createCustomerAddress = c_2.b(c_2.c(TypenameDataAdapter, true)).x(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // There is no !! here, so a missing createCustomerAddress leaves the field null
            // instead of throwing.
            return CreateCustomerAddressData(
                createCustomerAddress = createCustomerAddress
            )
        }

        override fun F(
            writer: e_2,
            customScalarAdapters: k_2,
            value: CreateCustomerAddressData
        ) {
            writer.name("createCustomerAddress")
            c_2.b(c_2.c(TypenameDataAdapter, true)).F(writer, customScalarAdapters, value.createCustomerAddress)
        }

        val RESPONSE_NAMES = listOf("createCustomerAddress")
    }
