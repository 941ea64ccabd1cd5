/*
 * Maps the updateCustomerV2 field of a response, delegating the nested payload to
 * CustomerV2Adapter wrapped in nullable. A JSON null or an absent field therefore gives a null
 * updateCustomerV2. A payload that is present still needs its own customer field, which
 * CustomerV2Adapter enforces with !!.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.UpdateCustomerV2Data2
import app.graphql.UpdateCustomerV2Payload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateCustomerV2Adapter : Adapter<UpdateCustomerV2Data2> {
    val RESPONSE_NAMES = listOf(FieldNames.UPDATE_CUSTOMER_V2)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerV2Data2 {
        var updateCustomerV2: UpdateCustomerV2Payload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is unbuffered here, while CustomerV2Adapter itself wraps ResultAdapter in
                // a buffered obj(true).
                0 -> updateCustomerV2 = Adapters.nullable(CustomerV2Adapter.obj()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateCustomerV2Data2(
            updateCustomerV2 = updateCustomerV2,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerV2Data2
    ) {
        writer.name(FieldNames.UPDATE_CUSTOMER_V2)
        Adapters.nullable(CustomerV2Adapter.obj()).toJson(writer, customScalarAdapters, value.updateCustomerV2)
    }
}
