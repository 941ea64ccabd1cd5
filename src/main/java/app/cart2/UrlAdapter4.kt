package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object UrlAdapter4 : a_2<Thumbnail> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2):
            Thumbnail {
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "url" is kept as null rather than failing the read.
        return Thumbnail(url = url)
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: Thumbnail) {
        // The "url" key is written every time, even when url is null.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
