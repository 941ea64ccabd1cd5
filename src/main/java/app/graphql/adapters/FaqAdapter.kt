/*
 * Converts one FAQ entry between JSON and Faq. toJson writes id, title, body and category in the
 * order of RESPONSE_NAMES, and fromJson collects them in any order before building the object.
 * FaqsAdapter uses it for each element of the faqs list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CategoryInfo
import app.graphql.Faq
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FaqAdapter : Adapter<Faq> {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * below depend on this order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "body",
        "category")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Faq) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("category")
    IdTitleAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.category)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Faq {
    var id: Int? = null
    var title: String? = null
    var body: String? = null
    var category: CategoryInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
        // category is the only nested object, and nullable() lets it be JSON null.
        3 -> category = IdTitleAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, title and body are required, so if any of them was absent or null the !! throws, while
    // category may stay null.
    return Faq(id = id!!, title = title!!, body = body!!, category = category)
  }
}
