/*
 * Reads and writes the bundle part of a cart item, whose only field is the list of bundle options,
 * each handled by OptionAdapter as a nullable unbuffered object.
 */
package app.cart2
import app.graphql.Adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BundleOptionsAdapter : Adapter<OnBundleCartItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleCartItem {
        var bundleOptions: List<BundleOption?>? = null
        while (true) {
            // Once the object's keys run out, the collected list is copied into a new ArrayList; a
            // response without "bundle_options" makes bundleOptions!! throw.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bundleOptions = Adapters
                    .a(OptionAdapter.obj(false).nullable())
                    .fromJson(reader, customScalarAdapters)
                else -> return OnBundleCartItem(
                    ArrayList(bundleOptions!!)
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnBundleCartItem,
    ) {
        // No begin or end object call is made here, so this key lands in whatever object the
        // caller has open, such as the cart item in CartItemAdapter2.
        writer.name("bundle_options")
        OptionAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.bundleOptions)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("bundle_options")
}
