package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

/**
 * This has the same shape as UrlAdapter2 but builds ThumbnailData. url stays null when the key
 * never appears.
 */
object LinkAdapter : a_2<ThumbnailData> {
    val KEYS = listOf("url")
    override fun x(reader: d_2, customScalarAdapters: k_2): ThumbnailData {
        var url: String? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> url = c_2.f.x(reader, customScalarAdapters)
                else -> break
            }
        }
        return ThumbnailData(
            url = url
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: ThumbnailData) {
        writer.name("url")
        c_2.f.F(writer, customScalarAdapters, value.url)
    }
}
