/*
 * Converts pagination metadata, namely the current page, page size and total page count, between
 * JSON and PageInfo3. Every field uses NullableIntAdapter, so none is required and fromJson never
 * throws for a missing key.
 */
package app.graphql.adapters

import app.graphql.PageInfo3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter5 : Adapter<PageInfo3> {
  val RESPONSE_NAMES: List<String> = listOf("current_page", "page_size", "total_pages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo3 {
    var currentPage: Int? = null
    var pageSize: Int? = null
    var totalPages: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys may arrive in any order. For example, {"total_pages": 5, "current_page": 2} gives
        // currentPage 2, pageSize null and totalPages 5.
        0 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PageInfo3(
      currentPage = currentPage,
      pageSize = pageSize,
      totalPages = totalPages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo3,
  ) {
    // Keys are written in a fixed order with nulls emitted explicitly, so a decoded object that
    // lacked a key re-encodes with that key set to null.
    writer.name("current_page")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("page_size")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("total_pages")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
  }
}
