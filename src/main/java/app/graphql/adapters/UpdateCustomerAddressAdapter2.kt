/*
 * Reads and writes the optional "updateCustomerAddress" result of UpdateUserAddressData, aliased
 * as UpdateCustomerAddress, with TypenameDataAdapter2 parsing the address into AddressFragment2.
 * obj(..., true) buffers the inner object before TypenameDataAdapter2 reads it, so it can be
 * rewound if that adapter needs to.
 */
package app.graphql.adapters

import app.graphql.AddressFragment2
import app.graphql.UpdateUserAddressData as UpdateCustomerAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UpdateCustomerAddressAdapter2 : Adapter<UpdateCustomerAddress> {
    val RESPONSE_NAMES = listOf("updateCustomerAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerAddress {
        var updateCustomerAddress: AddressFragment2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateCustomerAddress = nullable(obj(TypenameDataAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null or absent result is passed on as null, and nothing here throws on a missing key.
        return UpdateCustomerAddress(
            updateCustomerAddress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerAddress) {
        writer.name("updateCustomerAddress")
        nullable(obj(TypenameDataAdapter2, true)).toJson(writer, customScalarAdapters, value.updateCustomerAddress)
    }
}
