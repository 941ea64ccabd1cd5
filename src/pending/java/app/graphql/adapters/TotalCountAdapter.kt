package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.TotalCount
import app.json.JsonReader
import app.json.JsonWriter

object TotalCountAdapter : Adapter<TotalCount> {
    override val RESPONSE_NAMES = listOf(FieldNames.TOTAL_COUNT)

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
        writer.name(FieldNames.TOTAL_COUNT)
        Adapters.nullable(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.totalCount)
    }
}
