package app.graphql.adapters

import app.graphql.ProductPayload
import app.graphql.ReorderItems

/**
 * Maps the one field "reorderItems" to ProductPayload. If the field never appears, reorderItems
 * stays null and no error is thrown.
 */
object ReorderItemsAdapter : Z3.a_2<ProductPayload> {
    private val RESPONSE_NAMES: List<String> = listOf("reorderItems")
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ProductPayload {
        var reorderItems: ReorderItems? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // Index 0 is the position of "reorderItems" in RESPONSE_NAMES. Any other index
                // ends the loop.
                0 -> reorderItems = Z3.c_2.b(Z3.c_2.c(CartAdapter9, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductPayload(
            reorderItems = reorderItems
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ProductPayload) {
        writer.name("reorderItems")
        Z3.c_2.b(Z3.c_2.c(CartAdapter9, false)).F(writer, customScalarAdapters, value.reorderItems)
    }
}
