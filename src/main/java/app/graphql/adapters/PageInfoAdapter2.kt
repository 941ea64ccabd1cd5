/*
 * Converts PageNumberInfo, which holds three required integers: the current page, the total number
 * of pages and the page size. read accepts the fields in any order, while write always emits them
 * in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.PageNumberInfo
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<PageNumberInfo> {
  /**
   * The index of each name here is what the when branches in read test, so reordering this list
   * means reordering those branches too.
   */
  val RESPONSE_NAMES = listOf("current_page", "total_pages", "page_size")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageNumberInfo {
    var currentPage: Int? = null
    var totalPages: Int? = null
    var pageSize: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentPage = Adapters.intAdapter.read(reader, customScalarAdapters)
        1 -> totalPages = Adapters.intAdapter.read(reader, customScalarAdapters)
        2 -> pageSize = Adapters.intAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three values are mandatory. For example, with page_size missing from
    // {"current_page":1,"total_pages":3}, pageSize stays null and its assertion throws.
    return PageNumberInfo(currentPage!!, totalPages!!, pageSize!!)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageNumberInfo) {
    writer.name("current_page")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.currentPage)
    writer.name("total_pages")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.totalPages)
    writer.name("page_size")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.pageSize)
  }
}
