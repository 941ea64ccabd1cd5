/*
 * Maps the optional "evouchers" object to EvouchersField, with TotalCountAdapter decoding its
 * contents into an app.graphql.TotalCount.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.EvouchersField
import app.graphql.Evouchers
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvouchersFieldAdapter : Adapter<EvouchersField> {
    val names = listOf("evouchers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvouchersField {
        var evouchers: app.graphql.TotalCount? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    // nullable() lets a JSON null pass through as null; obj(false) reads the
                    // object unbuffered.
                    evouchers = TotalCountAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // There is no !! here, so a response without the key still builds an EvouchersField with
        // null evouchers.
        return EvouchersField(
            evouchers = evouchers,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvouchersField) {
        writer.name("evouchers")
        // Encoding mirrors decoding exactly.
        TotalCountAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.evouchers)
    }
}
