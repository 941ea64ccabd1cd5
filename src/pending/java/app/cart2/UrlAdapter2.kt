package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

/**
 * Reads and writes Thumbnail5 through its single key, url. If url never appears, it stays null.
 */
object UrlAdapter2 : a_2<Thumbnail5> {
    val KEYS = listOf("url")
    override fun x(reader: d_2, customScalarAdapters: k_2): Thumbnail5 {
        var url: String? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> url = c_2.f.x(reader, customScalarAdapters)
                else -> break
            }
        }
        return Thumbnail5(
            url = url
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: Thumbnail5) {
        writer.name("url")
        c_2.f.F(writer, customScalarAdapters, value.url)
    }
}
