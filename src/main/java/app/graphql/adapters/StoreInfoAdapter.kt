/*
 * Maps a district object to District and back, with optional string id, name and code and an
 * optional boolean is_active. fromJson fills one variable per RESPONSE_NAMES index until
 * selectName returns an index outside the list.
 */
package app.graphql.adapters

import app.graphql.District
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** district { id name code is_active }. */
object StoreInfoAdapter : Adapter<District> {
    /**
     * The indices here must match the when branches in fromJson. toJson writes the names as
     * literals, so a renamed field has to change in both places.
     */
    val RESPONSE_NAMES = listOf("id", "name", "code", "is_active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): District {
        var id: String? = null
        var name: String? = null
        var code: String? = null
        var isActive: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // District takes isActive first, ahead of id, name and code, so the constructor order
        // differs from the JSON order. Any field that never appeared stays null.
        return District(isActive, id, name, code)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: District) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("is_active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
}
