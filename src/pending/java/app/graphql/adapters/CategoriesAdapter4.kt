package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object CategoriesAdapter4 : Adapter<app.graphql.CategoriesData> {
    val RESPONSE_NAMES = listOf("categories")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CategoriesData
    ) {
        writer.name("categories")
        // Wraps ItemsAdapter7 with the same chain that fromJson uses. The ItemList's own "items"
        // may itself be null.
        Adapters.b(Adapters.c(ItemsAdapter7, false)).toJson(writer, customScalarAdapters, value.categories)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CategoriesData {
        var categories: app.graphql.ItemList? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            categories = Adapters.b(Adapters.c(ItemsAdapter7, false)).fromJson(reader, customScalarAdapters)
        }
        // If the key is absent, categories is null.
        return app.graphql.CategoriesData(
            categories = categories
        )
    }
}
