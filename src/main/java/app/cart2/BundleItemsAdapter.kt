/*
 * Reads and writes the bundle product fields of one JSON object as an OnBundleProduct. read first
 * picks out the four keyed fields, then rewinds and lets BundleAdapter read the same object for
 * the fragment data. write emits the four fields and then lets BundleAdapter append its own fields
 * to the same object, so both share one JSON object. These methods handle only the fields inside
 * the object; opening and closing it is left to the caller.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BundleItemsAdapter : Adapter<Any> {
  companion object {

    val keys = listOf(
        "__typename",
        "bundle_salable_stock",
        "dynamic_price",
        "items",
        )
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleProduct {
      var __typename: String? = null
      var _bundleSalableStock: Double? = null
      var _dynamicPrice: Boolean? = null
      var _items: List<CartItemOption?>? = null
      // selectName gives the position of the current name in keys, and any other result ends the
      // loop, so the order of keys must match the case numbers.
      loop@while (true) {
        when (reader.selectName(keys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bundleSalableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _dynamicPrice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _items = ProductItemAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val bundleProductData = BundleAdapter.read(reader, customScalarAdapters)
      // __typename and items are required, and a missing one throws IllegalStateException only
      // after the fragment has already been read; stock and dynamic price may stay null.
      checkNotNull(__typename)
      checkNotNull(_items)
      return OnBundleProduct(
          typename = __typename,
          bundleSalableStock = _bundleSalableStock,
          dynamicPrice = _dynamicPrice,
          items = _items,
          bundleProductData = bundleProductData,
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBundleProduct) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("bundle_salable_stock")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bundleSalableStock)
      writer.name("dynamic_price")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dynamicPrice)
      writer.name("items")
      ProductItemAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.items)
      BundleAdapter.write(writer, customScalarAdapters, value.bundleProductData)
    }
  }
}
