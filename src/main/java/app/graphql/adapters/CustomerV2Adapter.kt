/*
 * Maps the required customer field of the update-customer payload, delegating the nested object to
 * ResultAdapter through a buffered object adapter. Unlike in CustomerAdapter the field is
 * mandatory: if it is absent, the !! below throws a NullPointerException.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerData6
import app.graphql.FieldNames
import app.graphql.UpdateCustomerV2Payload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerV2Adapter : Adapter<UpdateCustomerV2Payload> {
    val RESPONSE_NAMES = listOf(FieldNames.CUSTOMER)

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
        // Uses the same buffered ResultAdapter chain as fromJson, so the written shape matches the
        // shape that is read.
        ResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.customer)
    }
}
