package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * Maps a ConfigurableItem to and from an object with "uid" and "options". toJson writes the two
 * keys in RESPONSE_NAMES order.
 */
object CartOptionsAdapter : Adapter<app.graphql.ConfigurableItem> {
    val RESPONSE_NAMES = listOf("uid", "options")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.ConfigurableItem
    ) {
        writer.name("uid")
        Adapters.a.toJson(writer, customScalarAdapters, value.uid)
        writer.name("options")
        Adapters.b(Adapters.a(Adapters.b(Adapters.c(CartItemInputAdapter, false)))).toJson(writer, customScalarAdapters, value.options)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ConfigurableItem {
        var uid: String? = null
        var options: List<shop.input.CartItemInput?>? = null
        while (true) {
            // The branch numbers follow the order of RESPONSE_NAMES, so keep them in step. Any
            // other result ends the loop, and a repeated key overwrites the earlier value.
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> uid = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> options = Adapters.b(Adapters.a(Adapters.b(Adapters.c(CartItemInputAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "uid" makes checkNotNull throw IllegalStateException. A missing "options"
        // leaves options null.
        return app.graphql.ConfigurableItem(
            checkNotNull(uid),
            options = options
        )
    }
}
