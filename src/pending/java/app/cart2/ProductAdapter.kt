package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object ProductAdapter : a_2<Product> {
    /**
     * Each position here is the branch number in x, so reorder both together or fields land in the
     * wrong variables.
     */
    private val RESPONSE_NAMES = listOf("name", "uid", "thumbnail", "sku", "url_key", "price_range")


    override fun x(reader: d_2, customScalarAdapters: k_2): Product {
        var name: kotlin.String? = null
        var uid: kotlin.String? = null
        var thumbnail: Thumbnail? = null
        var sku: kotlin.String? = null
        var urlKey: kotlin.String? = null
        var priceRange: MaximumPrice? = null

        // The loop ends on the first index outside the list, and fields not seen stay null.
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> name = c_2.f.x(reader, customScalarAdapters)
                1 -> uid = c_2.a.x(reader, customScalarAdapters)
                2 -> thumbnail = c_2.b(c_2.c(UrlAdapter4, false)).x(reader, customScalarAdapters)
                3 -> sku = c_2.f.x(reader, customScalarAdapters)
                4 -> urlKey = c_2.f.x(reader, customScalarAdapters)
                5 -> priceRange = c_2.c(MaximumPriceAdapter4, false).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // uid and priceRange are required. If either never arrived, its !! throws
        // NullPointerException here, after the whole object was read.
        return Product(
            name = name,
            uid = uid!!,
            thumbnail = thumbnail,
            sku = sku,
            urlKey = urlKey,
            priceRange = priceRange!!,
        )
    }

    /**
     * Every key is written in RESPONSE_NAMES order, whether or not its value is null.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: Product) {
        writer.name("name")
        c_2.f.F(writer, customScalarAdapters, value.name)
        writer.name("uid")
        c_2.a.F(writer, customScalarAdapters, value.uid)
        writer.name("thumbnail")
        c_2.b(c_2.c(UrlAdapter4, false)).F(writer, customScalarAdapters, value.thumbnail)
        writer.name("sku")
        c_2.f.F(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        c_2.f.F(writer, customScalarAdapters, value.urlKey)
        writer.name("price_range")
        c_2.c(MaximumPriceAdapter4, false).F(writer, customScalarAdapters, value.priceRange)
    }
}
