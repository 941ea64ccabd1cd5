/*
 * Converts a Product3 to and from JSON by joining its own __typename and categories fields with
 * two fragment adapters that work on the same object. fromJson first reads the listed fields, then
 * rewinds the reader before each fragment so that every fragment adapter sees the whole object
 * from its start. The BundleProduct part is read only when __typename matches that type, while the
 * core simple-product part is always read.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object BundleCategoriesAdapter : Adapter<Product3> {
    val RESPONSE_NAMES =
        listOf("__typename", "categories")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Nullable list of nullable category objects
        val adapter = ItemInfoAdapter.obj(false).nullable().list().nullable()
        writer.name("categories")
        adapter.toJson(writer, customScalarAdapters, value.categories)
        // The BundleProduct fragment, if present, and then the core fragment write through the
        // same writer after this object's own fields.
        value.onBundleProduct?.also {
            BundleSalableStockAdapter.toJson(writer, customScalarAdapters, it)
        }
        SimpleProductAdapter.write(writer, customScalarAdapters, value.coreSimpleProductData)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product3 {
        var typename: String? = null
        var categories: List<ItemInfo?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters).also { typename = it }
                1 -> ItemInfoAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters).also { categories = it }
                else -> break
            }
        }
        // __typename decides which fragments apply, so a missing one throws IllegalStateException
        // here.
        check(typename != null) {
            "__typename was not found"
        }
        var onBundleProduct: BundleProductItem? = null
        // Fragment fields are read again from the start only when the type matches
        if (possibleTypes("BundleProduct").evaluate(customScalarAdapters.adapterContext.variables(), typename!!, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onBundleProduct = BundleSalableStockAdapter.fromJson(reader, customScalarAdapters)
        }
        // This rewind is unconditional because every Product3 carries the core fragment, whatever
        // its type.
        reader.rewind()
        val coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)
        // Only typename is forced here; categories and onBundleProduct may be null.
        return Product3(typename!!, categories, onBundleProduct, coreSimpleProductData)
    }
}
