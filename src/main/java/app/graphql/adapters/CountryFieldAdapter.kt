/*
 * Wraps an optional country object under the "country" key, delegating the object itself to
 * CountryAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CountryField
import app.graphql.CountryRef
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryFieldAdapter : Adapter<CountryField> {
    val names = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryField {
        var country: CountryRef? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    // obj(true) buffers the object so CountryAdapter can rewind it, and nullable()
                    // turns a JSON null into a null country without calling CountryAdapter.
                    country = CountryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A missing country key also leaves country null.
        return CountryField(
            country = country,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryField) {
        writer.name("country")
        // Writes JSON null when country is null.
        CountryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
    }
}
