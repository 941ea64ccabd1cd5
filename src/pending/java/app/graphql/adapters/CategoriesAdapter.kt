package app.graphql.adapters

import app.graphql.CategoriesData
import app.graphql.Section

/**
 * Reads the categories field, a list whose elements are handled by SectionAdapter.
 */
object CategoriesAdapter : Z3.a_2<CategoriesData> {
  val RESPONSE_NAMES: List<String> = listOf("categories")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CategoriesData
      {
    var categories: List<Section?>? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> categories =
            Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(SectionAdapter,
            false)))).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // categories stays null if the key is absent. Nothing here raises an error for it.
    return CategoriesData(categories)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CategoriesData
  ) {
    writer.name("categories")
    Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(SectionAdapter,
        false)))).F(writer, customScalarAdapters, value.categories)
  }
}
