/*
 * Turns the getCategoryBySlug response into GetCategoryBySlugData and back, with Data2 reading the
 * top-level categories field through Categories, which reads the items list. Each fromJson reads
 * the fields of an object its caller has already opened, looping on selectName until it returns an
 * index outside RESPONSE_NAMES. Each toJson writes the same names in the same order.
 */
package app.graphql.adapters

import app.graphql.GetCategoryBySlugData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The response adapter of getCategoryBySlug; each item is read by NodeAdapter2 (CategoryData fragment). */
object GetCategoryBySlugQuery_ResponseAdapter {
    object Data2 : Adapter<GetCategoryBySlugData> {
        /**
         * Position in this list is the index selectName returns and the when branch matches.
         */
        val RESPONSE_NAMES = listOf("categories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryBySlugData {
            var categories: GetCategoryBySlugData.Categories? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) opens and closes the nested object around Categories, and
                    // nullable() lets a JSON null through as a null categories.
                    0 -> categories = Categories.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If categories never appears it stays null rather than failing.
            return GetCategoryBySlugData(categories)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryBySlugData) {
            writer.name("categories")
            Categories.obj(false).nullable().toJson(writer, customScalarAdapters, value.categories)
        }
    }

    object Categories : Adapter<GetCategoryBySlugData.Categories> {
        val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryBySlugData.Categories {
            // Both the list and each entry in it may be null.
            var items: List<app.graphql.CategoryChildOne?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each item, which NodeAdapter2 needs because it rewinds the reader.
                    0 -> items = NodeAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCategoryBySlugData.Categories(items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryBySlugData.Categories) {
            writer.name("items")
            NodeAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }
}
