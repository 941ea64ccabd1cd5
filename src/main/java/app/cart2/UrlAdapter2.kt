package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

/**
 * Reads and writes Thumbnail5 through its single key, url. If url never appears, it stays null.
 */
object UrlAdapter2 : a_2<Thumbnail5> {
    val KEYS = listOf("url")
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): Thumbnail5 {
        var url: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Thumbnail5(
            url = url
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: Thumbnail5) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
