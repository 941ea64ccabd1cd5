/*
 * Decodes a wishlist item whose shape depends on its concrete type. It reads the type name, then
 * the bundle-product fields only if they apply, then the core product fields, and it rewinds the
 * reader before each fragment pass so every pass starts at the object's beginning. toJson mirrors
 * this order: type name, bundle fields only when present, then core product fields.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.WishlistItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart2.ProductAdapter2
import app.net.util.AppHelpers
import com.apollographql.apollo3.api.possibleTypes

object CartItemAdapter : Adapter<WishlistItem> {
    val RESPONSE_NAMES = listOf(FieldNames.TYPENAME)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WishlistItem {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the sibling adapters that use !!, a missing type name fails here with an
        // IllegalStateException that carries this message.
        check(typename != null) {
            "__typename was not found"
        }
        // The condition is evaluated from the type name and from the operation's variables in the
        // adapter context. When it is false, onBundleProduct stays null and the bundle pass is
        // skipped.
        val onBundleProduct = if (AppHelpers.evaluateCondition(
                possibleTypes("BundleProduct"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            )
        ) {
            reader.rewind()
            ProductBundleAdapter.readBundleProduct(reader, customScalarAdapters)
        } else {
            null
        }
        // Rewinds again because either the typename scan or the bundle pass has advanced the
        // reader, and ProductAdapter2 must read from the object's start.
        reader.rewind()

        val coreSimpleProductData = ProductAdapter2.read(reader, customScalarAdapters)
        return WishlistItem(
            typename = typename,
            onBundleProduct = onBundleProduct,
            coreSimpleProductData = coreSimpleProductData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WishlistItem
    ) {
        writer.name(FieldNames.TYPENAME)
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null onBundleProduct writes nothing for the bundle part, so an item that is not a
        // bundle round-trips without those fields.
        value.onBundleProduct?.let { ProductBundleAdapter.writeBundleProduct(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = it
        ) }
        ProductAdapter2.write(writer, customScalarAdapters,value.coreSimpleProductData)
    }
}
