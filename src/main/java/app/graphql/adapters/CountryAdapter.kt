/*
 * Reads a country object in two passes: first only __typename, then, after rewinding, the whole
 * object again through RegionsAdapter to fill the fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.RegionsAdapter
import app.graphql.CountryRef
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryAdapter : Adapter<CountryRef> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryRef {
        var typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind only works on a reader buffered into memory, so this adapter has to be wrapped
        // with obj(true), as CountryFieldAdapter does.
        reader.rewind()

        val countryFragment = RegionsAdapter.fromReader(reader, customScalarAdapters)

        // typename!! throws if __typename is absent.
        return CountryRef(
            typename = typename!!,
            countryFragment = countryFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written into the same object, after __typename.
        RegionsAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
