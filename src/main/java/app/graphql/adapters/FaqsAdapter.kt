/*
 * Handles FAQ page data made of a list of categories, converted by IdTitleAdapter2, and a list of
 * entries, converted by FaqAdapter, where each element may be null. Both lists are written in
 * RESPONSE_NAMES order, and both must be present when reading.
 */
package app.graphql.adapters
import app.graphql.FaqCategory

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CategoryInfo
import app.graphql.Faq
import app.graphql.FaqData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FaqsAdapter : Adapter<FaqData> {
  val RESPONSE_NAMES: List<String> = listOf(
        "faqCategories",
        "faqs")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FaqData,
  ) {
    writer.name("faqCategories")
    // list() writes a JSON array and calls the nullable object adapter once per element.
    IdTitleAdapter2.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.faqCategories as List<FaqCategory?>))
    writer.name("faqs")
    FaqAdapter.obj(false).nullable().list().toJson(writer,
        customScalarAdapters, (value.faqs as List<Faq?>))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaqData {
    var faqCategories: List<FaqCategory?>? = null
    var faqs: List<Faq?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> faqCategories = IdTitleAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        1 -> faqs = FaqAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if either list is missing or null. Otherwise each list is copied into a new ArrayList
    // before it goes to FaqData.
    return FaqData(ArrayList(faqCategories!!), ArrayList(faqs!!))
  }
}
