/*
 * Maps the "section" key to a Section holding an optional CategoryInfo decoded by
 * InputAdapter.enumAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.adapter.InputAdapter
import app.graphql.Section
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CategoryInfo

object SectionAdapter : Adapter<Section> {
    val names = listOf("section")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
        var section: CategoryInfo? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    // nullable() turns a JSON null into a null section; an absent key gives the
                    // same result, since section starts out null.
                    section = InputAdapter.enumAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )
                }
                else -> break
            }
        }
        // Section is built positionally from the single decoded value.
        return Section(section)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section) {
        writer.name("section")
        // Writes JSON null when section is null, mirroring the read path.
        InputAdapter.enumAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.section,
        )
    }
}
