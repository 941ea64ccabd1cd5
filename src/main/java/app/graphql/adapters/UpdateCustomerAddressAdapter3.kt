/*
 * Converts the updateCustomerAddress mutation payload between JSON and UpdateCustomerAddressData,
 * delegating the nested address result to ItemAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateCustomerAddressAdapter3 : Adapter<app.graphql.UpdateCustomerAddressData> {
    val RESPONSE_NAMES = listOf("updateCustomerAddress")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.UpdateCustomerAddressData
    ) {
        writer.name("updateCustomerAddress")
        // obj(true) buffers the nested object into a reader that supports rewind; the nullable
        // wrapper turns a null payload into JSON null.
        ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateCustomerAddress)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.UpdateCustomerAddressData {
        var updateCustomerAddress: app.graphql.UpdateCustomerAddress2? = null
        // An absent or null updateCustomerAddress key yields data whose field is null; the
        // response is still returned without error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            updateCustomerAddress = ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return app.graphql.UpdateCustomerAddressData(
            updateCustomerAddress = updateCustomerAddress
        )
    }
}
