/*
 * Reads and writes the id of an updated customer address, the object that
 * UpdateCustomerAddressAdapter nests under updateCustomerAddress.
 */
package app.graphql.adapters

import app.graphql.UpdateCustomerAddress
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter5 : Adapter<UpdateCustomerAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerAddress {
        // id is an Int here, read with IntAdapter.
        var id: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the name repeats, the last id read is kept, and any other selectName result
                // ends the loop.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The id is required: with no id field, id!! throws instead of building
        // UpdateCustomerAddress.
        return UpdateCustomerAddress(
            id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerAddress) {
        writer.name("id")
        // The Int is written back as a JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
