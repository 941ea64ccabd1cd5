package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.FragmentPageAdapter
import app.graphql.PageInfoHolder
import d4.d_2
import d4.e_2

object PaginationAdapter4 : a_2<PageInfoHolder> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun F(writer: e_2, customScalarAdapters: k_2, value: PageInfoHolder) {
    writer.name("__typename")
    c_2.a.F(writer, customScalarAdapters, value.typeName)
    val route = FragmentPageAdapter.RESPONSE_FIELDS
    val fragmentPage = value.fragmentPage
    // The page fields are written by hand here but read through
    // FragmentPageAdapter.readFragmentPage. Their names must stay in step with that reader.
    writer.name("current_page")
    c_2.h.F(writer, customScalarAdapters, fragmentPage.currentPage)
    writer.name("total_pages")
    c_2.h.F(writer, customScalarAdapters, fragmentPage.totalPages)
    writer.name("page_size")
    c_2.h.F(writer, customScalarAdapters, fragmentPage.pageSize)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): PageInfoHolder {
    // route holds the __typename value. The page fields are read after it, on the same reader.
    var route: String? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> route = c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.N0()
    val fragmentPage = FragmentPageAdapter.readFragmentPage(reader, customScalarAdapters)
    return PageInfoHolder(typeName = route!!, fragmentPage = fragmentPage)
  }
}
