/*
 * Maps the categories field onto CategoriesData, with the nested object parsed by ItemsAdapter3.
 * CategoryItems is imported under the name Categories, so both names refer to the same type.
 */
package app.graphql.adapters

import app.graphql.CategoriesData
import app.graphql.CategoryItems as Categories
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CategoriesAdapter3 : Adapter<CategoriesData> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesData {
        var categories: Categories? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the object without buffering it, and nullable() turns a JSON
                // null into a null categories value.
                0 -> categories = ItemsAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field also leaves categories null, which the result accepts.
        return CategoriesData(
            categories = categories
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesData) {
        writer.name("categories")
        ItemsAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.categories)
    }
}
