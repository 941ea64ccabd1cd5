/*
 * Maps a Review between JSON and objects: a double average_rating and four strings, created_at,
 * nickname, summary and text. read collects the fields in any order into local variables and
 * requires every one of them. write emits them in FIELD_NAMES order into an object the caller has
 * already opened.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Review
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object ReviewAdapter : Adapter<Review> {
    /**
     * Each name's position is the index tested in read, so average_rating is 0 and text is 4.
     */
    private val FIELD_NAMES = FieldNames.of("average_rating", "created_at", "nickname", "summary", "text")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Review {
        var average_rating: Double? = null
        var created_at: String? = null
        var nickname: String? = null
        var summary: String? = null
        var text: String? = null

        // Each field is read with a plain, non-nullable scalar adapter, and any index outside 0 to
        // 4 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> average_rating = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                1 -> created_at = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> nickname = Adapters.stringAdapter.read(reader, customScalarAdapters)
                3 -> summary = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> text = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // All five fields are required. If any key was absent, its variable is still null and the
        // matching !! throws.
        return Review(
            average_rating!!,
            created_at!!,
            nickname!!,
            summary!!,
            text!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Review) {
        writer.name("average_rating")
        // The JSON keys use snake_case while the Review properties are averageRating and
        // createdAt.
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.averageRating)

        writer.name("created_at")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.createdAt)

        writer.name("nickname")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.nickname)

        writer.name("summary")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.summary)

        writer.name("text")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.text)

    }
}
