/*
 * Converts a cart item JSON object to and from CartItemNode. It first reads the common fields and
 * then, depending on __typename, the extra fields of a bundle or configurable item from the same
 * object. fromJson makes one pass for the common fields, then for each matching type rewinds the
 * reader and hands it to BundleOptionsAdapter2 or ConfigurableItemDetailsAdapter. toJson writes
 * the common fields and adds any non-null type-specific part to the same object.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object CartItemAdapter3 : Adapter<CartItemNode> {
    val KEYS = listOf("__typename", "uid", "quantity", "product")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemNode {
        var typename: String? = null
        var uid: String? = null
        var quantity: Double? = null
        var product: CartItemProduct? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> product = CartItemProductAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type checks below need the typename, so a missing __typename stops parsing here.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var onBundleCartItem: OnBundleCartItems? = null
        // The check is true only when typename matches BundleCartItem; for any other typename
        // onBundleCartItem stays null.
        if(possibleTypes("BundleCartItem").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The first pass has already consumed the object, so the reader returns to its start
            // before the bundle fields are read.
            reader.rewind()
            onBundleCartItem = BundleOptionsAdapter2.parse(
                reader,
                customScalarAdapters
            )
        }
        var onConfigurableCartItem: ConfigurableItemDetails? = null
        if(possibleTypes("ConfigurableCartItem").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The reader is rewound again because the bundle block above may have moved it.
            reader.rewind()
            onConfigurableCartItem = ConfigurableItemDetailsAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        }
        // uid, quantity and product are required, and each !! throws if its field was missing.
        return CartItemNode(
            __typename = typename,
            uid = uid!!,
            quantity = quantity!!,
            product = product!!,
            onBundleCartItem = onBundleCartItem,
            onConfigurableCartItem = onConfigurableCartItem,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItemNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("product")
        CartItemProductAdapter.obj(true).toJson(writer, customScalarAdapters, value.product)
        // The type-specific parts are written only when set, so an item with neither one produces
        // just the four common fields.
        val OnBundleCartItem = value.onBundleCartItem
        if(OnBundleCartItem != null) {
            BundleOptionsAdapter2.write(writer, customScalarAdapters, OnBundleCartItem)
        }
        val OnConfigurableCartItem = value.onConfigurableCartItem
        if(OnConfigurableCartItem != null) {
            ConfigurableItemDetailsAdapter.toJson(writer, customScalarAdapters, OnConfigurableCartItem)
        }
    }
}
