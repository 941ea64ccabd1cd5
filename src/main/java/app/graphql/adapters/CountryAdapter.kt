package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.cart2.RegionsAdapter
import app.graphql.CountryRef
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CountryAdapter : a_2<CountryRef> {
    val names = listOf("__typename")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2): CountryRef {
        var typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs after the typename loop and before RegionsAdapter reads from the same reader; keep
        // this order.
        reader.rewind()

        val countryFragment = RegionsAdapter.fromReader(reader, customScalarAdapters)

        // typename!! throws NullPointerException when __typename never appeared.
        return CountryRef(
            typename = typename!!,
            countryFragment = countryFragment,
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: CountryRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        RegionsAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
