package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.MergeCartsId
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

/**
 * Holds a single required id; MergeCartsAdapter reads mergeCarts through it.
 */
object CartIdAdapter2 : a_2<MergeCartsId> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      MergeCartsId {
    var id: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent id throws NullPointerException.
    return MergeCartsId(id!!
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: MergeCartsId
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
