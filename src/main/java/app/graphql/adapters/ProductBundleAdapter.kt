/*
 * Offers a static read/write pair for the bundle-product fragment of an item, which
 * CartItemAdapter calls directly instead of going through the Adapter interface. readBundleProduct
 * scans for the type name, rewinds, and hands the same object to BundleAdapter. writeBundleProduct
 * emits the type name and then BundleAdapter's fields into the caller's open object.
 * CartItemAdapter rewinds before calling the read method, so the read starts at the object's
 * beginning.
 */
package app.graphql.adapters

import app.cart2.BundleAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.OnBundleProductFragment
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ProductBundleAdapter {
    companion object {
        val RESPONSE_NAMES = listOf(FieldNames.TYPENAME)

        fun readBundleProduct(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnBundleProductFragment {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Without this rewind, BundleAdapter would miss any fields the type name scan already
            // passed.
            reader.rewind()
            val bundleProductData = BundleAdapter.fromJson(reader, customScalarAdapters)

            // Throws a NullPointerException if the object had no type name.
            return OnBundleProductFragment(
                typename = typename!!,
                bundleProductData = bundleProductData
            )
        }

        fun writeBundleProduct(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnBundleProductFragment
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BundleAdapter.toJson(writer, customScalarAdapters,value.bundleProductData)
        }
    }
}
