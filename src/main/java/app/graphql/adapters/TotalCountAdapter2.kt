/*
 * Converts TotalCount to and from JSON through one optional totalCount integer, read and written
 * with NullableIntAdapter.
 */
package app.graphql.adapters

import app.graphql.TotalCount
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TotalCountAdapter2 : Adapter<TotalCount> {

  val RESPONSE_NAMES = listOf("totalCount")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalCount {
    // Unlike the page adapters, there is no !! here: a missing totalCount key simply yields
    // TotalCount(totalCount = null).
    var totalCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TotalCount(
      totalCount = totalCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalCount) {
    writer.name("totalCount")
    // Writes the key even when the count is null, leaving the JSON form of that null to
    // NullableIntAdapter.
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
