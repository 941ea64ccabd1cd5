/*
 * Reads and writes FaqCategory objects made of an integer "id" and a string "title". The adapter
 * is internal, so it is visible only inside this module. The two keys may arrive in either order,
 * and both are required.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FaqCategory
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdTitleAdapter2 : Adapter<FaqCategory> {
  val RESPONSE_NAMES = listOf("id", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FaqCategory {
    var id: Int? = null
    var title: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Either missing field makes its !! throw NullPointerException; for example, {"id": 3} alone
    // fails at title!!.
    return FaqCategory(id!!,
        title!!
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FaqCategory
  ) {
    writer.name("id")
    // Fields are always written in the fixed order id, then title, the same order as
    // RESPONSE_NAMES.
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
