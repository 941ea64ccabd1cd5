/*
 * Maps ReviewItems to and from an object with one "items" field, and ReviewsAdapter handles each
 * review object. Both the array and its entries are nullable, so a null or missing array and null
 * entries all pass through without error.
 */
package app.graphql.adapters

import app.graphql.ReviewsItem as ReviewItem
import app.graphql.ReviewItems
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemsAdapter4 : Adapter<ReviewItems> {

    val RESPONSE_KEYS = listOf("items")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewItems) {
        writer.name("items")
        // The order of the chain fixes the shape: the inner nullable() allows null entries, list()
        // makes the array, and the outer nullable() allows a null array.
        ReviewsAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewItems {
        var reviewItems: List<ReviewItem?>? = null
        while (true) {
            val __typename = reader.selectName(RESPONSE_KEYS)
            when (__typename) {
                0 -> reviewItems =
                    ReviewsAdapter.obj().nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return ReviewItems(items = reviewItems)
    }
}
