/*
 * Reads and writes a single optional integer count. The field is wrapped in nullable, so a missing
 * field or a JSON null both give totalCount = null, while a present number such as 3 gives
 * totalCount = 3.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.TotalCount
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TotalCountAdapter : Adapter<TotalCount> {
    val RESPONSE_NAMES = listOf(FieldNames.TOTAL_COUNT)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TotalCount {
        var totalCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = Adapters.nullable(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TotalCount(
            totalCount = totalCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TotalCount
    ) {
        // The field name is always written, and a null count becomes JSON null rather than being
        // left out.
        writer.name(FieldNames.TOTAL_COUNT)
        Adapters.nullable(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.totalCount)
    }
}
