/*
 * Reads and writes the bundle_options field of a cart item as an OnBundleCartItems value holding a
 * list of nullable CustomizableOption objects. CartItemAdapter3 calls parse on a rewound reader
 * and calls write inside an item object it has already opened.
 */
package app.cart2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BundleOptionsAdapter2 {
    val KEYS = listOf("bundle_options")
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleCartItems {
        var bundle: List<CustomizableOption?>? = null
        // selectName returns 0 only for a bundle_options name, so the loop ends once no further
        // match is found in the object.
        while(reader.selectName(KEYS ) == 0) {
            bundle = CustomizableOptionAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        }
        // If bundle_options never appeared, bundle is still null and bundle!! throws.
        return OnBundleCartItems(
            ArrayList(bundle!!)
        )
    }
    /**
     * Only the name and value are written, with no beginObject or endObject, so the caller must be
     * inside the item object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBundleCartItems) {
        writer.name("bundle_options")
        CustomizableOptionAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.bundleOptions)
    }

}
