/*
 * Converts a categories query result between JSON and CategoriesData, handing the categories
 * object to ItemsAdapter7, which in turn reads its items through CustomerNodeAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoriesAdapter4 : Adapter<app.graphql.CategoriesData> {
    val RESPONSE_NAMES = listOf("categories")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CategoriesData
    ) {
        writer.name("categories")
        // The same obj(false).nullable() chain is used for writing, so a null categories value is
        // written as JSON null and read back as null.
        ItemsAdapter7.obj(false).nullable().toJson(writer, customScalarAdapters, value.categories)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CategoriesData {
        var categories: app.graphql.ItemList? = null
        // A missing or null categories key leaves categories null; ItemsAdapter7 runs only for a
        // present object, unbuffered.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            categories = ItemsAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return app.graphql.CategoriesData(
            categories = categories
        )
    }
}
