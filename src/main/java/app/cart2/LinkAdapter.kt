package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

/**
 * This has the same shape as UrlAdapter2 but builds ThumbnailData. url stays null when the key
 * never appears.
 */
object LinkAdapter : a_2<ThumbnailData> {
    val KEYS = listOf("url")
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): ThumbnailData {
        var url: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ThumbnailData(
            url = url
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: ThumbnailData) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
