package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object UrlAdapter3 : a_2<Thumbnail2> {
    private val RESPONSE_NAMES = listOf("url")


    /**
     * url is optional, so input without it gives Thumbnail2 with a null url. Any index but 0 ends
     * the loop.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): Thumbnail2 {
        var url: kotlin.String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> url = c_2.f.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Thumbnail2(
            url = url,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: Thumbnail2) {
        writer.name("url")
        c_2.f.F(writer, customScalarAdapters, value.url)
    }
}
