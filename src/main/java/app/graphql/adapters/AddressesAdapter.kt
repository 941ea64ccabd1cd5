/*
 * Reads and writes the single addresses field as a nullable list whose elements may each be null,
 * with AddressNodeAdapter decoding each element. The read and write sides use the same adapter
 * chain, so the two shapes match.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.Address2
import app.graphql.Adapter
import app.graphql.Adapters
import app.graphql.AddressesData
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressesAdapter : Adapter<AddressesData> {
    val RESPONSE_NAMES = listOf(FieldNames.ADDRESSES)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddressesData {
        var addresses: List<Address2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element, which AddressNodeAdapter's rewind relies on. A
                // JSON null for the whole field gives null, and null entries inside the array stay
                // null.
                0 -> addresses = Adapters.nullable(AddressNodeAdapter.obj(true).nullable().list()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddressesData(
            addresses,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressesData) {
        // The field name is always written, and a null list is written as JSON null.
        writer.name(FieldNames.ADDRESSES)
        Adapters.nullable(AddressNodeAdapter.obj(true).nullable().list()).toJson(writer, customScalarAdapters, value.addresses)
    }
}
