/*
 * Decodes and encodes an address object made of a type name plus the fields of a shipping-address
 * fragment. fromJson first scans the object for the type name, then rewinds so that
 * ShippingAddressAdapter reads the same object from its start. toJson writes the type name and
 * then lets the fragment adapter add its fields to the same object.
 */
package app.graphql.adapters

import app.cart2.ShippingAddressAdapter
import app.graphql.Adapter
import app.graphql.Address2
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressNodeAdapter : Adapter<Address2> {
    val RESPONSE_NAMES = listOf(FieldNames.TYPENAME)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Address2 {
        // Stays null if the object has no type name field, and the !! below then throws a
        // NullPointerException.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Needed because the scan above has moved past fields the fragment adapter must also see;
        // without the rewind, ShippingAddressAdapter would start in the middle of the object.
        reader.rewind()
        val addressFragment = ShippingAddressAdapter.fromJson(reader, customScalarAdapters)
        return Address2(
            typename = typename!!,
            addressFragment = addressFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Address2
    ) {
        writer.name(FieldNames.TYPENAME)
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ShippingAddressAdapter.toJson(writer,customScalarAdapters, value.addressFragment)
    }
}
