package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object ItemsAdapter7 : Adapter<app.graphql.ItemList> {
    val RESPONSE_NAMES = listOf("items")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.ItemList
    ) {
        writer.name("items")
        // This must be the same adapter chain and flag as in fromJson. If one side changes alone,
        // written JSON no longer reads back the same way.
        Adapters.b(Adapters.a(Adapters.b(Adapters.c(CustomerNodeAdapter, true)))).toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ItemList {
        var items: List<app.graphql.CustomerNode?>? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            items = Adapters.b(Adapters.a(Adapters.b(Adapters.c(CustomerNodeAdapter, true)))).fromJson(reader, customScalarAdapters)
        }
        // If "items" is absent, items is null and no error is raised.
        return app.graphql.ItemList(
            items = items
        )
    }
}
