/*
 * Converts EvouchersField, imported as EvouchersData, to and from JSON. Its optional evouchers
 * value, of type TotalCount, goes through TotalCountAdapter2.
 */
package app.graphql.adapters

import app.graphql.TotalCount as Evouchers
import app.graphql.EvouchersField as EvouchersData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object EvouchersAdapter : Adapter<EvouchersData> {
    private val FIELD_NAMES = FieldNames.of("evouchers")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvouchersData {
        var evouchers: Evouchers? = null

        // A missing evouchers key leaves the value null instead of failing, and a repeated key
        // keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            evouchers = Adapters.nullable(Adapters.adapterOf(TotalCountAdapter2, false)).read(reader, customScalarAdapters)
        }

        return EvouchersData(
            evouchers
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvouchersData) {
        writer.name("evouchers")
        // The key is written before the value, so it appears even when evouchers is null.
        Adapters.nullable(Adapters.adapterOf(TotalCountAdapter2, false)).write(writer, customScalarAdapters, value.evouchers)
    }
}
