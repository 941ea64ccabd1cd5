/*
 * Converts PageInfoNoSize, the current_page and total_pages pair without a page size, to and from
 * JSON.
 */
package app.graphql.adapters

import app.graphql.PageInfoNoSize
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationAdapter3 : Adapter<PageInfoNoSize> {

  val RESPONSE_NAMES = listOf("current_page", "total_pages")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoNoSize {
    var currentPage: Int? = null
    var totalPages: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalPages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Positional arguments, currentPage first and totalPages second. A missing key leaves its
    // local null, and the !! then throws NullPointerException.
    return PageInfoNoSize(
        currentPage!!,
        totalPages!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoNoSize) {
    writer.name("current_page")
    // The also block writes the total_pages name only after the current_page value, keeping names
    // and values in order. For currentPage 3 and totalPages 7, the output is current_page 3,
    // total_pages 7.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.currentPage).also { writer.name("total_pages") }
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
  }
}
