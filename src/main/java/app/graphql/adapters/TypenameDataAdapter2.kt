/*
 * Reads an address object twice: first for its __typename, then, after rewinding, through
 * ShippingAddressAdapter for the fragment fields, combining both into AddressFragment2. Writing
 * puts __typename and the fragment's fields into the same JSON object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameDataAdapter2 : Adapter<app.graphql.AddressFragment2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.AddressFragment2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        app.cart2.ShippingAddressAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.AddressFragment2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind moves back to the start of the current object so ShippingAddressAdapter reads it
        // from its first key rather than from where the __typename loop stopped; it needs a reader
        // that can replay the object, such as the buffered one obj(true) supplies.
        reader.rewind()
        val addressFragment = app.cart2.ShippingAddressAdapter.fromJson(reader, customScalarAdapters)
        return app.graphql.AddressFragment2(
            typename = checkNotNull(typename),
            addressFragment = addressFragment
        )
    }
}
