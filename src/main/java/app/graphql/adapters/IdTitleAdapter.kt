/*
 * Parses a category object with an integer id and a string title into CategoryInfo, and writes it
 * back with the same keys in the order id, title.
 */
package app.graphql.adapters

import app.graphql.CategoryInfo
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object IdTitleAdapter: Adapter<CategoryInfo> {
    val RESPONSE_NAMES = listOf(
        "id",
        "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryInfo {
        var id: Int? = null
        var title: String? = null
        loop@ while (true) {
            // Keys are matched by their position in RESPONSE_NAMES, so 0 means id and 1 means
            // title. Reordering that list without changing these branches would swap the fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, and a missing one throws at its !!.
        return CategoryInfo(
            id = id!!,
            title = title!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryInfo) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
