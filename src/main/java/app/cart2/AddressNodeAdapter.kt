/*
 * Converts an AddressReference to and from JSON. The typename goes under "__typename", and the
 * address fields are read and written on the same object by ShippingAddressAdapter.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters

object AddressNodeAdapter : Adapter<AddressReference> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressReference) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ShippingAddressAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressReference {
        var __typename: String? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Once the loop ends, rewind() returns the reader to the start of the object, so
        // ShippingAddressAdapter reads it again from its first field. A missing "__typename" makes
        // the `!!` below throw.
        reader.rewind()
        val addressFragment = ShippingAddressAdapter.fromJson(reader, customScalarAdapters)
        return AddressReference(
            addressFragment = addressFragment,
            typename = __typename!!
        )
    }
}
