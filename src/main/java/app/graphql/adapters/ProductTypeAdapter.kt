/*
 * Reads and writes the bundle-product fragment OnBundleProduct4 through companion functions
 * instead of through the Adapter interface. These functions work on an object the caller has
 * already opened. parse reads __typename, rewinds to the start of the same object and lets
 * BundleAdapter read the bundle fields, and write emits __typename followed by BundleAdapter's
 * fields.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart2.BundleAdapter
import app.graphql.OnBundleProduct4

abstract class ProductTypeAdapter : Adapter<OnBundleProduct4> {
    companion object {

        val RESPONSE_NAMES = listOf("__typename")

        fun parse(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnBundleProduct4 {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding lets BundleAdapter see the fields that the __typename pass already moved
            // past, and it needs a reader that can rewind.
            reader.rewind()
            val bundleItem = BundleAdapter.read(reader, customScalarAdapters)

            // typename!! throws if the object had no __typename.
            return OnBundleProduct4(
                typename!!,
                bundleItem
            )
        }


        fun write(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            bundleData: OnBundleProduct4
        ) {

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, bundleData.typename)

            // forces BundleAdapter initialization
            BundleAdapter.keys
            val data = bundleData.bundleProductData
            BundleAdapter.write(writer, customScalarAdapters, data)
        }
    }
}
