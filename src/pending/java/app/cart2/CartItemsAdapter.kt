package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * items is optional, so a missing key gives CartItems(items = null). The list itself may also hold
 * null entries.
 */
object CartItemsAdapter : Adapter<CartItems> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItems {
        var items: List<Category?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items =
                    Adapters
                        .b(Adapters.a(Adapters.b(Adapters.c(CategoryListAdapter, true))))
                        .fromJson(reader, customScalarAdapters)
                else -> return CartItems(
                    items = items
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartItems,
    ) {
        // Uses the same adapter chain as fromJson, so written output reads back to the same shape.
        writer.name("items")
        Adapters
            .b(Adapters.a(Adapters.b(Adapters.c(CategoryListAdapter, true))))
            .toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("items")
}
