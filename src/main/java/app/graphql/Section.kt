package app.graphql

import shop.input.CategoryInfo

/** The data [SectionAdapter] reads. */
data class Section(
    val section: CategoryInfo?
)
