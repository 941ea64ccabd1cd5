package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object IdValueAdapter : a_2<IdValue> {
  val fieldNames = listOf("id")
  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: IdValue,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: d_2, customScalarAdapters: k_2): IdValue {
    var id: kotlin.String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if the reader never produced id. If id appears more than once,
    // the last value is kept.
    return IdValue(
      id = id!!
    )
  }
}
