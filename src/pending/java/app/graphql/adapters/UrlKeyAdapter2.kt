package app.graphql.adapters

import app.graphql.ProductUrlKey

/**
 * Single-field adapter for ProductUrlKey, keyed on "url_key".
 */
object UrlKeyAdapter2 : Z3.a_2<ProductUrlKey> {
    private val RESPONSE_NAMES: List<String> = listOf("url_key")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ProductUrlKey {
        var urlKey: String? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> urlKey = Z3.c_2.f.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is applied here, so an absent url_key leaves urlKey null.
        return ProductUrlKey(
            urlKey = urlKey
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ProductUrlKey) {
        writer.name("url_key")
        Z3.c_2.f.F(writer, customScalarAdapters, value.urlKey)
    }
}
