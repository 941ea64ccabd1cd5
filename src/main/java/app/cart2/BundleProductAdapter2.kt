/*
 * Converts a CartProduct whose fields come from several fragments spread over one JSON object.
 * fromJson reads __typename first, then rewinds and lets CartProductAdapter read the same object.
 * It rewinds again for StockedItemsBundleAdapter only when the typename matches BundleProduct.
 * toJson writes the typename and the fragment fields into the same object, so fromJson relies on
 * the reader being able to rewind within its current object.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object BundleProductAdapter2 : Adapter<CartProduct> {
    val keys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartProductAdapter.RESPONSE_NAMES // read, value not used
        CartProductAdapter.toJson(writer, customScalarAdapters, value.replacementProduct)
        // Bundle fields are written only when the bundle part is present, which matches fromJson
        // leaving it null for other types.
        value.additionalItemBundle?.let {
            StockedItemsBundleAdapter.write(writer, customScalarAdapters, it)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartProduct {
        var typename: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename decides the later branch, so a missing one fails here with an
        // IllegalStateException rather than later on.
        check(typename != null) { "__typename was not found" }
        // Rewind so that CartProductAdapter sees every field of the object again, since the loop
        // above has already consumed part of it.
        reader.rewind()
        val replacementProduct = CartProductAdapter.fromJson(reader, customScalarAdapters)
        val replacementProductConditionPath = possibleTypes("BundleProduct")
        val replacementProductCondition = replacementProductConditionPath.evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)
        // For example, the typename "BundleProduct" makes the condition true and the bundle fields
        // are read, while any other typename yields null.
        val additionalItemBundle = if (replacementProductCondition) {
            reader.rewind()
            StockedItemsBundleAdapter.read(reader, customScalarAdapters)
        } else {
            null
        }
        return CartProduct(
            typename = typename,
            replacementProduct = replacementProduct,
            additionalItemBundle = additionalItemBundle
        )
    }
}
