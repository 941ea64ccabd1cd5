/*
 * Maps a JSON object holding __typename plus the fields of an AddressFragment2 to
 * CreateCustomerAddress and back. ShippingAddressAdapter reads and writes the fragment part.
 */
package app.graphql.adapters

import app.cart2.AddressFragment2
import app.cart2.ShippingAddressAdapter
import app.graphql.CreateCustomerAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object TypenameDataAdapter: Adapter<CreateCustomerAddress> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerAddress {
        var __typename: String? = null
        var addressFragment: AddressFragment2? = null

        // The loop only picks up __typename and stops at the first selectName result other than 0.
        // A repeated __typename keeps its last value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // The fragment reads its fields from the start of the same object
        reader.rewind()
        addressFragment = ShippingAddressAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes !! throw a NullPointerException, even when the fragment
        // fields parsed.
        return CreateCustomerAddress(
            __typename = __typename!!,
            addressFragment = addressFragment!!
        )
    }

    /**
     * __typename is written before the fragment's fields, all into the object the caller has
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerAddress) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ShippingAddressAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }
}
