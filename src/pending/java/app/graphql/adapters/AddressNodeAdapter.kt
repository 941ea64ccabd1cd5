package app.graphql.adapters

import app.cart2.ShippingAddressAdapter
import app.graphql.Adapter
import app.graphql.Address2
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.FieldNames
import app.json.JsonReader
import app.json.JsonWriter

object AddressNodeAdapter : Adapter<Address2> {
    override val RESPONSE_NAMES = listOf(FieldNames.TYPENAME)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Address2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.skipValue()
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
