package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object UpdateCustomerAddressAdapter3 : Adapter<app.graphql.UpdateCustomerAddressData> {
    val RESPONSE_NAMES = listOf("updateCustomerAddress")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.UpdateCustomerAddressData
    ) {
        writer.name("updateCustomerAddress")
        // ItemAdapter is wrapped with the flag true, the same as in fromJson, so change both
        // together.
        Adapters.b(Adapters.c(ItemAdapter, true)).toJson(writer, customScalarAdapters, value.updateCustomerAddress)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.UpdateCustomerAddressData {
        var updateCustomerAddress: app.graphql.UpdateCustomerAddress2? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            updateCustomerAddress = Adapters.b(Adapters.c(ItemAdapter, true)).fromJson(reader, customScalarAdapters)
        }
        // If "updateCustomerAddress" is absent, the result holds null.
        return app.graphql.UpdateCustomerAddressData(
            updateCustomerAddress = updateCustomerAddress
        )
    }
}
