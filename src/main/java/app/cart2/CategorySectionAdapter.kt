/*
 * Reads and writes CategoryDetails as the fields of a JSON object: uid as a required string,
 * section through an enum adapter, and level and name as optional scalars. fromJson collects the
 * fields in whatever order they arrive, then builds the result once selectName matches no further
 * listed name.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CategorySectionAdapter : Adapter<CategoryDetails> {
    /**
     * The index in this list is what selectName returns, so it must stay in step with the when
     * branches in fromJson: 0 uid, 1 section, 2 level, 3 name.
     */
    val RESPONSE_NAMES = listOf("uid", "section", "level", "name")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CategoryDetails,
    ) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("section")
        // The nullable() wrapper writes a null section as JSON null instead of passing it to the
        // enum adapter.
        app.adapter.InputAdapter.enumAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.section)
        writer.name("level")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CategoryDetails {
        var uid: String? = null
        var section: shop.input.CategoryInfo? = null
        var level: Int? = null
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    section =
                        app.adapter.InputAdapter.enumAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                2 -> level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only uid is forced with !!; a missing level, name or section stays null, so {"uid":"a"}
        // gives level = null.
        return CategoryDetails(
            level = level,
            name = name,
            section = section,
            uid = uid!!
        )
    }
}
