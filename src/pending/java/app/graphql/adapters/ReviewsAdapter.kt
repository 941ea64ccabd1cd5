package app.graphql.adapters

import app.graphql.ReviewsItem
import app.graphql.Reviews
import app.graphql.internal.Adapter
import app.graphql.internal.Adapters
import app.graphql.internal.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Wraps one required reviews object parsed by PagedItemsAdapter4.
 */
object ReviewsAdapter : Adapter<ReviewsItem> {

  val RESPONSE_NAMES = listOf("reviews")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewsItem {
    // A missing reviews key leaves this unset, and building ReviewsItem throws. The object adapter
    // is not wrapped in Adapters.nullable.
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
