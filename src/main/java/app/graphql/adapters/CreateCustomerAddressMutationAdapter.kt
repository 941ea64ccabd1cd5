/*
 * Converts the result of the createCustomerAddress mutation, a data object whose single field may
 * be null, with the nested object read and written by TypenameDataAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CreateCustomerAddress
import app.graphql.CreateCustomerAddressData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateCustomerAddressMutationAdapter:Adapter<CreateCustomerAddressData>{

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateCustomerAddressData {
            var createCustomerAddress: CreateCustomerAddress? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {

                    // obj(true) buffers the nested object before TypenameDataAdapter reads it,
                    // which lets that adapter rewind within it; nullable() turns a JSON null into
                    // a null field.
                    0 -> createCustomerAddress = TypenameDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If the key never appears, the result carries null rather than failing.
            return CreateCustomerAddressData(
                createCustomerAddress = createCustomerAddress
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateCustomerAddressData
        ) {
            writer.name("createCustomerAddress")
            TypenameDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.createCustomerAddress)
        }

        val RESPONSE_NAMES = listOf("createCustomerAddress")
    }
