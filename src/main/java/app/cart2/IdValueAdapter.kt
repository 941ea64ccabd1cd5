/*
 * Reads and writes IdValue as a JSON object holding one id string, and other adapters such as
 * CustomerAdapter use it for wishlist entries.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object IdValueAdapter : Adapter<IdValue> {
  val fieldNames = listOf("id")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdValue,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue {
    var id: kotlin.String? = null
    // Only index 0 matches; any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException when the object had no id key.
    return IdValue(
      id = id!!
    )
  }
}
