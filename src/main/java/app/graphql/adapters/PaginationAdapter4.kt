/*
 * Reads and writes a pagination holder made of __typename and a page fragment. fromJson first
 * picks out __typename, then rewinds and lets FragmentPageAdapter.readFragmentPage read the page
 * fields from the same object. toJson writes current_page, total_pages and page_size itself after
 * the typename, each as a nullable int.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.FragmentPageAdapter
import app.graphql.PageInfoHolder
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationAdapter4 : Adapter<PageInfoHolder> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoHolder) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    val route = FragmentPageAdapter.RESPONSE_FIELDS
    val fragmentPage = value.fragmentPage
    writer.name("current_page")
    NullableIntAdapter.toJson(writer, customScalarAdapters, fragmentPage.currentPage)
    writer.name("total_pages")
    NullableIntAdapter.toJson(writer, customScalarAdapters, fragmentPage.totalPages)
    writer.name("page_size")
    NullableIntAdapter.toJson(writer, customScalarAdapters, fragmentPage.pageSize)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoHolder {
    var route: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> route = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves the reader back to the start of the current object, so the fragment reader sees the
    // fields the loop above skipped.
    reader.rewind()
    val fragmentPage = FragmentPageAdapter.readFragmentPage(reader, customScalarAdapters)
    // The typename is required, and a missing one throws here.
    return PageInfoHolder(typeName = route!!, fragmentPage = fragmentPage)
  }
}
