package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object TypenameDataAdapter2 : Adapter<app.graphql.AddressFragment2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.AddressFragment2
    ) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written into the same object right after "__typename", under
        // no key of their own.
        app.cart2.ShippingAddressAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.AddressFragment2 {
        var typename: String? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            typename = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // N0 is called before ShippingAddressAdapter reads from this same reader, so keep this
        // order.
        reader.N0()
        val addressFragment = app.cart2.ShippingAddressAdapter.fromJson(reader, customScalarAdapters)
        // typename is required. addressFragment is whatever ShippingAddressAdapter returns.
        return app.graphql.AddressFragment2(
            typename = checkNotNull(typename),
            addressFragment = addressFragment
        )
    }
}
