package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.ItemsField
import app.graphql.Product
import d4.d_2
import d4.e_2

object ItemsFieldAdapter : a_2<ItemsField> {
    val names = listOf("items")

    override fun x(reader: d_2, customScalarAdapters: k_2): ItemsField {
        var items: List<Product?>? = null

        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    // "items": [...]
                    // Uses .nullable() on BOTH list AND elements
                    items = c_2.b(
                        c_2.a(
                            c_2.b(
                                c_2.c(ProductAdapter, false)
                            )
                        )
                    ).x(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // items is null when the key is missing; otherwise the list may still contain null
        // products.
        return ItemsField(
            items = items,
        )
    }

    /**
     * Writing uses the same four-level wrapping as x; keep both in step when the schema changes.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: ItemsField) {
        writer.name("items")

        c_2.b(
            c_2.a(
                c_2.b(
                    c_2.c(ProductAdapter, false)
                )
            )
        ).F(writer, customScalarAdapters, value.items)
    }
}
