/*
 * Converts a cart item between response JSON and CartItem2. It reads the shared fields in one
 * pass, then rewinds and re-reads the same object once for each item kind that matches __typename,
 * so decoding needs a reader that can rewind. Encoding writes the shared keys, and each
 * kind-specific part that is set appends its own keys to the same object.
 */
package app.cart2

import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemAdapter2 : Adapter<CartItem2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("prices")
        ItemPricesAdapter.obj(true).toJson(writer, customScalarAdapters, value.prices)
        writer.name("admin_note")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminNote)
        writer.name("product")
        BundleCategoriesAdapter.obj(true).toJson(writer, customScalarAdapters, value.product)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        // These parts write no key of their own, so their fields merge into the current item
        // object; a null part writes nothing.
        value.onSimpleCartItem?.let { CustomizableOptionsAdapter.toJson(writer, customScalarAdapters, it) }
        value.onBundleCartItem?.let {
            BundleOptionsAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onConfigurableCartItem?.let { ConfiguredVariantAdapter.toJson(writer, customScalarAdapters, it) }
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
            // Each index is a position in RESPONSE_NAMES, so the list and these branches must
            // change together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> prices = ItemPricesAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> adminNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> product = BundleCategoriesAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is checked first because the type conditions below need it; the other
        // required fields are only checked by !! when the item is built.
        val __typename = typename ?: throw IllegalStateException("__typename was not found")
        val adapterContext = customScalarAdapters.adapterContext

        // onSimpleCartItem
        if (possibleTypes("SimpleCartItem").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
            // Each condition compares __typename with one type name, so "BundleCartItem" fills
            // only onBundleCartItem and leaves the other two null; rewind goes back to the start
            // of this object so the kind adapter sees every key again.
            reader.rewind()
            onSimpleCartItem =
                CustomizableOptionsAdapter.fromJson(reader, customScalarAdapters)
        }

        // onBundleCartItem
        if (possibleTypes("BundleCartItem").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
            // Without this rewind the adapter would find no keys left in the already consumed
            // object.
            reader.rewind()
            onBundleCartItem =
                BundleOptionsAdapter.fromJson(reader, customScalarAdapters)
        }

        // onConfigurableCartItem
        if (possibleTypes("ConfigurableCartItem").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
            reader.rewind()
            onConfigurableCartItem =
                ConfiguredVariantAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing uid, prices, product or quantity makes the matching !! throw, while adminNote
        // and the three kind-specific parts may stay null.
        return CartItem2(
            __typename = `__typename`,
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

    /**
     * Only the shared keys are listed; kind-specific keys are left to the adapters run after
     * rewind.
     */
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
