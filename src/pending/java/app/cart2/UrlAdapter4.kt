package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object UrlAdapter4 : a_2<Thumbnail> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    override fun x(reader: d_2, customScalarAdapters: k_2):
            Thumbnail {
        var url: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> url = c_2.f.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "url" is kept as null rather than failing the read.
        return Thumbnail(url = url)
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: Thumbnail) {
        // The "url" key is written every time, even when url is null.
        writer.name("url")
        c_2.f.F(writer, customScalarAdapters, value.url)
    }
}
