/*
 * Maps a JSON object with a single integer id to SubmitSubstitution and back.
 */
package app.graphql.adapters

import app.graphql.SubmitSubstitution
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object IdAdapter3: Adapter<SubmitSubstitution> {
    private val fieldNames = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSubstitution {
        var id: Int? = null

        // For {"id": 7}, selectName returns 0 and IntAdapter reads 7. The next call returns
        // something other than 0, which ends the loop and gives SubmitSubstitution(7). A repeated
        // id keeps its last value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // Without an id key, the !! throws a NullPointerException.
        return SubmitSubstitution(
            id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitSubstitution) {
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
