/*
 * Maps the attachCustomerGroup mutation response to and from AttachCustomerGroupMutation.Data,
 * reading its one field as a non-null Boolean.
 */
package app.graphql.adapters

import app.graphql.AttachCustomerGroupMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttachCustomerGroupAdapter : Adapter<AttachCustomerGroupMutation.Data> {
    val RESPONSE_NAMES = listOf("attachCustomerGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachCustomerGroupMutation.Data {
        var attachCustomerGroup: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter is the non-null variant, so this field has no nullable wrapper,
                // unlike most fields in these adapters.
                0 -> attachCustomerGroup = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: if the response lacks attachCustomerGroup, the local stays null
        // and !! throws NullPointerException.
        return AttachCustomerGroupMutation.Data(attachCustomerGroup!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachCustomerGroupMutation.Data) {
        writer.name("attachCustomerGroup")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.attachCustomerGroup)
    }
}
