/*
 * Converts PageInfo4, the paging position of a list response, using the integer scalar adapter for
 * current_page, page_size and total_pages. fromJson collects the three values by name and passes
 * them to the constructor positionally. That means the constructor's parameter order must stay
 * currentPage, pageSize, totalPages.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PageInfo4

object PageInfoAdapter : Adapter<PageInfo4> {
  /**
   * Positions 0 to 2 here correspond both to the when branches and to the order of the positional
   * constructor arguments.
   */
  private val RESPONSE_NAMES = listOf("current_page", "page_size", "total_pages")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfo4
  ) {
    writer.name("current_page")
    Adapters.integerScalar.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("page_size")
    Adapters.integerScalar.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("total_pages")
    Adapters.integerScalar.toJson(writer, customScalarAdapters, value.totalPages)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
    var _currentPage: Int? = null
    var _pageSize: Int? = null
    var _totalPages: Int? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _currentPage = Adapters.integerScalar.fromJson(reader, customScalarAdapters)
        1 -> _pageSize = Adapters.integerScalar.fromJson(reader, customScalarAdapters)
        2 -> _totalPages = Adapters.integerScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every value is required: a response missing total_pages leaves _totalPages null and fails
    // with NullPointerException before any PageInfo4 is built.
    return PageInfo4(
      _currentPage!!,
      _pageSize!!,
      _totalPages!!
    )
  }
}
