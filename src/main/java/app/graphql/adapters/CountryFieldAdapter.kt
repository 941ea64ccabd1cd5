package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.CountryField
import app.graphql.CountryRef
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CountryFieldAdapter : a_2<CountryField> {
    val names = listOf("country")

    /**
     * Unlike the other wrappers here, CountryAdapter is passed true rather than false; keep x and
     * F matching.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): CountryField {
        var country: CountryRef? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    country = CountryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // country is null when the key is missing.
        return CountryField(
            country = country,
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: CountryField) {
        writer.name("country")
        CountryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
    }
}
