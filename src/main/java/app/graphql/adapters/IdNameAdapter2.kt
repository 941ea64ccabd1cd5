/*
 * Reads and writes an object with an optional id string and an optional name string. Each field is
 * wrapped in nullable, so a missing field or a JSON null yields null. For example,
 * {"name":"North"} reads as id = null, name = "North". toJson always writes both names and emits
 * JSON null for absent values.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.District2
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter2 : Adapter<District2> {
    val RESPONSE_NAMES = listOf(FieldNames.ID, FieldNames.NAME)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): District2 {
        var id: String? = null
        var name: String? = null
        while (true) {
            // Index 0 is the id and index 1 is the name, matching their order in RESPONSE_NAMES;
            // any other result ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.nullable(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.nullable(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return District2(
            id = id,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: District2) {
        writer.name(FieldNames.ID)
        Adapters.nullable(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name(FieldNames.NAME)
        Adapters.nullable(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.name)
    }
}
