/*
 * Converts an object with one required text field into Review2 and back; ReviewWrapperAdapter uses
 * it for the nested review object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Review2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewTextAdapter : Adapter<Review2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Review2 {
        var text: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing text key makes !! throw a NullPointerException, which also stops the reading
        // of the enclosing review.
        return Review2(
            text = text!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Review2
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES = listOf("text")
}
