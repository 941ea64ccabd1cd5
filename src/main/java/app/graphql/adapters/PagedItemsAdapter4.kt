/*
 * Reads and writes one page of reviews, Reviews, from an object with an "items" array of review
 * objects and a "page_info" object. ReviewAdapter handles each review and PaginationAdapter3
 * handles the page information. Both fields are required and neither may be JSON null, though
 * single entries in the array may be null.
 */
package app.graphql.adapters

import app.graphql.PageInfoNoSize
import app.graphql.Review
import app.graphql.Reviews
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PagedItemsAdapter4 : Adapter<Reviews> {

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Reviews
    ) {
        writer.name("items")
        ReviewAdapter.obj().nullable().list().toJson(
            writer, customScalarAdapters, (value.items as List<Review?>)
        )
        writer.name("page_info")
        PaginationAdapter3.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reviews {
        var reviews: List<Review?>? = null
        var pageInfoData: PageInfoNoSize? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> reviews =
                    ReviewAdapter.obj().nullable().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                1 -> pageInfoData = PaginationAdapter3.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either !! throws NullPointerException when its key was absent. The reviews are copied
        // into a new ArrayList and passed first, with the page info second.
        return Reviews(
            ArrayList(reviews!!), pageInfoData!!
        )
    }

    val RESPONSE_KEYS = listOf("items", "page_info")
}
