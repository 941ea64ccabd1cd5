/*
 * Provides companion helpers that turn BundleProductInfo to and from JSON, handling __typename
 * here and the bundle product data through BundleAdapter in the same object. fromJson collects the
 * type name, rewinds, and lets BundleAdapter read the whole object. toJson writes the type name
 * and then BundleAdapter's fields. The class itself is abstract and declares none of Adapter's
 * methods.
 */
package app.graphql.adapters

import app.cart2.BundleAdapter
import app.cart2.BundleProductData
import app.graphql.BundleProductInfo
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

abstract class TypenameAdapter : Adapter<BundleProductInfo> {
    companion object {
        val RESPONSE_NAMES = FieldNames.of("__typename")
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BundleProductInfo {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.scalarAdapter.read(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without the rewind, BundleAdapter.read would begin after the fields that the name
            // loop consumed.
            reader.rewind();
            val bundleProductData: BundleProductData = BundleAdapter.read(reader, customScalarAdapters)
            // Throws if __typename was missing.
            return BundleProductInfo(typename!!, bundleProductData)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BundleProductInfo) {
            writer.name("__typename")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, value.typename)
            BundleAdapter.keys
            BundleAdapter.write(writer, customScalarAdapters, value.bundleProductData)
        }
    }
}
