package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object TypenameFieldsAdapter : Adapter<app.graphql.CustomerCart3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CustomerCart3
    ) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        // The cart fields are written into the same object right after "__typename", through
        // CartAdapter.writeTo.
        app.cart2.CartAdapter.writeTo(writer, customScalarAdapters, value.fullCartItems)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CustomerCart3 {
        var typename: String? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            typename = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // N0 runs before CartAdapter.fromReader reads from this same reader, so keep this order.
        reader.N0()
        val fullCartItems = app.cart2.CartAdapter.fromReader(reader, customScalarAdapters)
        // typename is required. fullCartItems is whatever fromReader returns.
        return app.graphql.CustomerCart3(
            typename = checkNotNull(typename),
            fullCartItems = fullCartItems
        )
    }
}
