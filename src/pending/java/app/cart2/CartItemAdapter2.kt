package app.cart2

import app.net.util.a_2
import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * Reads a cart item's common fields, then fills whichever inline parts pass their type check
 * against __typename.
 */
object CartItemAdapter2 : Adapter<CartItem2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem2) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.name("uid")
        Adapters.a.toJson(writer, customScalarAdapters, value.uid)
        writer.name("prices")
        Adapters.c(ItemPricesAdapter, true).toJson(writer, customScalarAdapters, value.prices)
        writer.name("admin_note")
        Adapters.f.toJson(writer, customScalarAdapters, value.adminNote)
        writer.name("product")
        Adapters.c(BundleCategoriesAdapter, true).toJson(writer, customScalarAdapters, value.product)
        writer.name("quantity")
        Adapters.c.toJson(writer, customScalarAdapters, value.quantity)
        // Only non-null inline parts are written. They follow the common fields in the order
        // simple, bundle, configurable, which is the order fromJson reads them.
        value.onSimpleCartItem?.let { CustomizableOptionsAdapter.writeTo(writer, customScalarAdapters, it) }
        value.onBundleCartItem?.let {
            BundleOptionsAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onConfigurableCartItem?.let { ConfiguredVariantAdapter.write(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem2 {
        var typename: String? = null
        var uid: String? = null
        var prices: CartItemPricesWrapper? = null
        var adminNote: String? = null
        var product: Product3? = null
        var quantity: Double? = null
        var onSimpleCartItem: OnSimpleCartItem? = null
        var onBundleCartItem: OnBundleCartItem? = null
        var onConfigurableCartItem: ConfigurableCartItem? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES. The first name outside the six listed ends the
            // loop, and the inline parts are read after it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> uid = Adapters.a.fromJson(reader, customScalarAdapters)
                2 -> prices = Adapters.c(ItemPricesAdapter, true).fromJson(reader, customScalarAdapters)
                3 -> adminNote = Adapters.f.fromJson(reader, customScalarAdapters)
                4 -> product = Adapters.c(BundleCategoriesAdapter, true).fromJson(reader, customScalarAdapters)
                5 -> quantity = Adapters.c.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every type check below needs __typename, so a missing one fails here with
        // IllegalStateException before any part is read.
        val __typename = typename ?: throw IllegalStateException("__typename was not found")
        val adapterContext = customScalarAdapters.a

        // onSimpleCartItem
        if (a_2.m(a_2.I("SimpleCartItem"), adapterContext.g(), __typename, adapterContext)) {
            reader.N0()
            onSimpleCartItem =
                CustomizableOptionsAdapter.readFrom(reader, customScalarAdapters)
        }

        // onBundleCartItem
        if (a_2.m(a_2.I("BundleCartItem"), adapterContext.g(), __typename, adapterContext)) {
            reader.N0()
            onBundleCartItem =
                BundleOptionsAdapter.fromJson(reader, customScalarAdapters)
        }

        // onConfigurableCartItem
        if (a_2.m(a_2.I("ConfigurableCartItem"), adapterContext.g(), __typename, adapterContext)) {
            reader.N0()
            onConfigurableCartItem =
                ConfiguredVariantAdapter.parse(reader, customScalarAdapters)
        }
        // uid, prices, product and quantity are required, and the !! throws NullPointerException
        // if any was missing; adminNote may be null.
        return CartItem2(
            typename = `__typename`,
            uid = uid!!,
            prices = prices!!,
            adminNote = adminNote,
            product = product!!,
            quantity = quantity!!,
            onSimpleCartItem = onSimpleCartItem,
            onBundleCartItem = onBundleCartItem,
            onConfigurableCartItem = onConfigurableCartItem
        )
    }

    val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
            "uid",
            "prices",
            "admin_note",
            "product",
            "quantity"
        )
}
