package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.CustomerData6
import app.graphql.FieldNames
import app.graphql.UpdateCustomerV2Payload
import app.json.JsonReader
import app.json.JsonWriter

object CustomerV2Adapter : Adapter<UpdateCustomerV2Payload> {
    override val RESPONSE_NAMES = listOf(FieldNames.CUSTOMER)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerV2Payload {
        var customer: CustomerData6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customer = ResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateCustomerV2Payload(
            customer = customer!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerV2Payload
    ) {
        writer.name(FieldNames.CUSTOMER)
        ResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.customer)
    }
}
