/*
 * Maps the updateCustomerAddress field to the data class imported here as
 * UpdateCustomerAddressData, delegating the nested object to IdAdapter5 in both directions.
 * Because of the alias, UpdateAddressDefaultShippingData is the actual type behind that name.
 */
package app.graphql.adapters

import app.graphql.UpdateAddressDefaultShippingData as UpdateCustomerAddressData
import app.graphql.UpdateCustomerAddress
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateCustomerAddressAdapter : Adapter<UpdateCustomerAddressData> {
    private val RESPONSE_NAMES: List<String> = listOf("updateCustomerAddress")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerAddressData {
        var updateCustomerAddress: UpdateCustomerAddress? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is read unbuffered and may be JSON null. Inside a non-null
                // object, IdAdapter5 still requires an id.
                0 -> updateCustomerAddress = IdAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !!, so a missing or null field gives a result whose updateCustomerAddress is
        // null.
        return UpdateCustomerAddressData(
            updateCustomerAddress = updateCustomerAddress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerAddressData) {
        writer.name("updateCustomerAddress")
        IdAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateCustomerAddress)
    }
}
