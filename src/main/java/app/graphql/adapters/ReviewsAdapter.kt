/*
 * Converts ReviewsItem, an object with one required reviews field, to and from JSON, with
 * PagedItemsAdapter4 producing the nested Reviews value.
 */
package app.graphql.adapters

import app.graphql.ReviewsItem
import app.graphql.Reviews
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewsAdapter : Adapter<ReviewsItem> {

  val RESPONSE_NAMES = listOf("reviews")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewsItem {
    // There is no nullable wrapper: a missing reviews key makes the constructor call throw
    // UninitializedPropertyAccessException instead of producing a ReviewsItem.
    lateinit var reviews: Reviews
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reviews = Adapters.obj(PagedItemsAdapter4, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReviewsItem(
      reviews = reviews
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewsItem) {
    writer.name("reviews")
    Adapters.obj(PagedItemsAdapter4, false).toJson(writer, customScalarAdapters, value.reviews)
  }
}
