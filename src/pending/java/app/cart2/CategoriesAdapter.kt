package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

public sealed class CategoriesAdapter : a_2<Categories> {
  public companion object {
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    /**
     * Leaves categories null when "categories" never appears. A repeated field overwrites the
     * earlier value.
     */
    public fun readCategories(reader: d_2, customScalarAdapters: k_2):
        Categories {
      var _categories: List<Category?>? = null

      while(true) {
        when (reader.L0(RESPONSE_NAMES)) {
          0 -> _categories = c_2.b(c_2.a(c_2.b(c_2.c(CategoryAdapter.CategoryAdapter2, false)))).x(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return Categories(
        categories = _categories
      )
    }

    public fun writeCategories(
      writer: e_2,
      customScalarAdapters: k_2,
      `value`: Categories,
    ) {
      writer.name("categories")
      // Must use the same adapter chain as readCategories, or written data will not read back.
      c_2.b(c_2.a(c_2.b(c_2.c(CategoryAdapter.CategoryAdapter2, false)))).F(writer,
          customScalarAdapters, value.categories)
    }
  }
}
