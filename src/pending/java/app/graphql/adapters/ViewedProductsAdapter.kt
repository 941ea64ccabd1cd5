package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.ViewedProductsData
import app.graphql.ViewedProducts
import d4.d_2
import d4.e_2

/**
 * Adapter for the [ViewedProductsData] type, mapping `viewed_products` to its items wrapper.
 */
object ViewedProductsAdapter : a_2<ViewedProductsData> {
    val RESPONSE_NAMES: List<String> = listOf("viewed_products")

    override fun F(writer: e_2, customScalarAdapters: k_2, value: ViewedProductsData) {
        writer.name("viewed_products")
        c_2.b(c_2.c(ItemsAdapter, false)).F(writer, customScalarAdapters, value.viewedProducts)
    }

    /**
     * viewed_products is optional. If it never appears, viewedProducts stays null and is passed
     * through without throwing. If the key repeats, the later value overwrites the earlier one.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): ViewedProductsData {
        var viewedProducts: ViewedProducts? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> viewedProducts = c_2.b(c_2.c(ItemsAdapter, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }

        return ViewedProductsData(viewedProducts = viewedProducts)
    }
}
