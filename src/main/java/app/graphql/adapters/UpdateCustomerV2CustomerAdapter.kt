/*
 * Reads an updateCustomerV2 object into UpdateCustomerV2 and writes it back under the same name.
 * Its one required field is named by FieldNames.CUSTOMER and parsed by ProductFragmentAdapter
 * inside a buffered object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerData4
import app.graphql.FieldNames
import app.graphql.UpdateCustomerV2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** updateCustomerV2 { customer { __typename ...userFragment } }, as UpdateCustomerAdapter reads it. */
object UpdateCustomerV2CustomerAdapter : Adapter<UpdateCustomerV2> {
    val RESPONSE_NAMES = listOf(FieldNames.CUSTOMER)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerV2 {
        var customer: CustomerData4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole customer object before ProductFragmentAdapter reads
                // it, and toJson uses the same wrapper.
                0 -> customer = ProductFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if the customer field never appeared.
        return UpdateCustomerV2(customer = customer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerV2) {
        writer.name(FieldNames.CUSTOMER)
        ProductFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.customer)
    }
}
