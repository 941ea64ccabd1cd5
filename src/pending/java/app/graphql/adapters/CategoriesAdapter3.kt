package app.graphql.adapters

import app.graphql.CategoriesData
import app.graphql.Categories

/**
 * If "categories" is never matched, categories stays null. The nested ItemsAdapter3 does the
 * per-field reading.
 */
object CategoriesAdapter3 : Z3.a_2<CategoriesData> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CategoriesData {
        var categories: Categories? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // Index 0 is the only entry in RESPONSE_NAMES. Any other index ends the loop.
                0 -> categories = Z3.c_2.b(Z3.c_2.c(ItemsAdapter3, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }
        return CategoriesData(
            categories = categories
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CategoriesData) {
        writer.name("categories")
        Z3.c_2.b(Z3.c_2.c(ItemsAdapter3, false)).F(writer, customScalarAdapters, value.categories)
    }
}
