/*
 * Maps three required integer keys, current_page, page_size and total_pages, to and from
 * PageInfoNoCurrent, accepting them in any order within the object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationAdapter2 : Adapter<app.graphql.PageInfoNoCurrent> {
  val FIELD_NAMES = listOf("current_page", "page_size", "total_pages")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.PageInfoNoCurrent) {
    writer.name("current_page")
    IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("page_size")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("total_pages")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.PageInfoNoCurrent {
    var currentPage: Int? = null
    var pageSize: Int? = null
    var totalPages: Int? = null
    while(true) {
      // selectName gives the key's index in FIELD_NAMES, skips unknown keys and returns -1 at the
      // object's end, which breaks the loop.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageSize = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every key must be present: {"current_page":2,"page_size":20,"total_pages":5} gives (2, 20,
    // 5), while dropping total_pages makes its !! throw NullPointerException.
    return app.graphql.PageInfoNoCurrent(currentPage!!, pageSize!!, totalPages!!)
  }
}
