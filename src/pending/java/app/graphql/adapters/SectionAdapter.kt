package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.adapter.InputAdapter
import app.graphql.Section
import d4.d_2
import d4.e_2
import shop.input.CategoryInfo

object SectionAdapter : a_2<Section> {
    val names = listOf("section")

    /**
     * Reads keys until one outside names appears. A missing section key leaves section null, and a
     * repeated key keeps the last value.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): Section {
        var section: CategoryInfo? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    section = c_2.b(InputAdapter.enumAdapter).x(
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
    override fun F(writer: e_2, customScalarAdapters: k_2, value: Section) {
        writer.name("section")
        c_2.b(InputAdapter.enumAdapter).F(
            writer,
            customScalarAdapters,
            value.section,
        )
    }
}
