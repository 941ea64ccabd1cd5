/*
 * Maps an object with one required integer, total_count, to OrdersTotalCount and back. For
 * example, {"total_count": 12} gives a count of 12.
 */
package app.graphql.adapters

import app.graphql.OrdersTotalCount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TotalCountDataAdapter : Adapter<OrdersTotalCount> {
  val RESPONSE_NAMES: List<String> = listOf("total_count")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrdersTotalCount {
    var total_count: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> total_count =
          IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws a NullPointerException if total_count never appeared in the object.
    return OrdersTotalCount(
      total_count!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrdersTotalCount
  ) {
    // The property is named totalCount, while the JSON key stays total_count.
    writer.name("total_count")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
