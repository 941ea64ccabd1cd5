package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object UrlAdapter3 : a_2<Thumbnail2> {
    private val RESPONSE_NAMES = listOf("url")


    /**
     * url is optional, so input without it gives Thumbnail2 with a null url. Any index but 0 ends
     * the loop.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): Thumbnail2 {
        var url: kotlin.String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Thumbnail2(
            url = url,
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: Thumbnail2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
