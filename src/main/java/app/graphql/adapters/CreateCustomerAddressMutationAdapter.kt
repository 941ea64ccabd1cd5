package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.CreateCustomerAddress
import app.graphql.CreateCustomerAddressData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CreateCustomerAddressMutationAdapter:a_2<CreateCustomerAddressData>{

        override fun fromJson(
            reader: d_2,
            customScalarAdapters: k_2
        ): CreateCustomerAddressData {
            var createCustomerAddress: CreateCustomerAddress? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {

                    // This uses the same wrapped TypenameDataAdapter as F; keep the two in step
                    // when changing either.
                    0 -> createCustomerAddress = TypenameDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // There is no !! here, so a missing createCustomerAddress leaves the field null
            // instead of throwing.
            return CreateCustomerAddressData(
                createCustomerAddress = createCustomerAddress
            )
        }

        override fun toJson(
            writer: e_2,
            customScalarAdapters: k_2,
            value: CreateCustomerAddressData
        ) {
            writer.name("createCustomerAddress")
            TypenameDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.createCustomerAddress)
        }

        val RESPONSE_NAMES = listOf("createCustomerAddress")
    }
