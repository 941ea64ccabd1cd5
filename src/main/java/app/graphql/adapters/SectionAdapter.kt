package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.adapter.InputAdapter
import app.graphql.Section
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2
import shop.input.CategoryInfo

object SectionAdapter : a_2<Section> {
    val names = listOf("section")

    /**
     * Reads keys until one outside names appears. A missing section key leaves section null, and a
     * repeated key keeps the last value.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): Section {
        var section: CategoryInfo? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    section = InputAdapter.enumAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )
                }
                else -> break
            }
        }
        return Section(section)
    }

    /**
     * Always writes the section key, even when the value is null.
     */
    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: Section) {
        writer.name("section")
        InputAdapter.enumAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.section,
        )
    }
}
