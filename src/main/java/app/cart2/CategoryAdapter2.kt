/*
 * Maps a category summary to and from a JSON object with four fields. Only uid is required; name,
 * level and a section converted by TypeAdapter2.categoryInfo may be null. fromJson fills locals as
 * names arrive, in any order, and builds the result once the reader yields no known name. toJson
 * writes all four names in fieldNames order.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CategoryInfo
import shop.input.adapter.TypeAdapter2

object CategoryAdapter2: Adapter<CategorySummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorySummary {
        var uid: String? = null
        var name: String? = null
        var section: CategoryInfo? = null
        var level: Int? = null

        while (true) {
            // The indexes 0 to 3 match positions in fieldNames, so the two lists must change
            // together.
            when (reader.selectName(fieldNames)) {
                0 -> uid = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> section = Adapters.nullable(TypeAdapter2.categoryInfo).fromJson(reader, customScalarAdapters)
                // For {"uid":"c1","level":2} the result is CategorySummary("c1", null, null, 2).
                // Without uid, uid!! throws NullPointerException.
                3 -> level = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return CategorySummary(uid!!, name, section, level)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorySummary) {
        writer.name("uid")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("section")
        Adapters.nullable(TypeAdapter2.categoryInfo).toJson(writer, customScalarAdapters, value.section)
        writer.name("level")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    val fieldNames = listOf("uid", "name", "section", "level")
}
