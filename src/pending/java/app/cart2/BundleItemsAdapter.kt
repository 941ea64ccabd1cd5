package app.cart2

/**
 * The shown members live in the companion object, so callers use read and write without an
 * instance.
 */
abstract class BundleItemsAdapter : Z3.a_2<Any> {
  companion object {

    val keys = listOf(
        "__typename",
        "bundle_salable_stock",
        "dynamic_price",
        "items",
        )
    fun read(reader: d4.d_2, customScalarAdapters: Z3.k_2): OnBundleProduct {
      var __typename: String? = null
      var _bundleSalableStock: Double? = null
      var _dynamicPrice: Boolean? = null
      var _items: ArrayList<*>? = null
      loop@while (true) {
        when (reader.L0(keys)) {
          0 -> __typename = Z3.c_2.a.x(reader, customScalarAdapters)
          1 -> _bundleSalableStock = Z3.c_2.g.x(reader, customScalarAdapters)
          2 -> _dynamicPrice = Z3.c_2.i.x(reader, customScalarAdapters)
          3 -> _items = Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ProductItemAdapter, false))).x(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // the fragment adapter reads the same object again from its start
      reader.N0()
      val bundleProductData = BundleAdapter.read(reader, customScalarAdapters)
      checkNotNull(__typename)
      // Both checks run after the fragment read, so a missing __typename or items surfaces only
      // after both passes. Bundle_salable_stock and dynamic_price may stay null.
      checkNotNull(_items)
      return OnBundleProduct(
          typename = __typename,
          bundleSalableStock = _bundleSalableStock,
          dynamicPrice = _dynamicPrice,
          items = _items,
          bundleProductData = bundleProductData,
      )
    }

    fun write(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: OnBundleProduct) {
      writer.name("__typename")
      Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
      writer.name("bundle_salable_stock")
      Z3.c_2.g.F(writer, customScalarAdapters, value.bundleSalableStock)
      writer.name("dynamic_price")
      Z3.c_2.i.F(writer, customScalarAdapters, value.dynamicPrice)
      writer.name("items")
      Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ProductItemAdapter, false))).p(writer, customScalarAdapters, value.items)
      // Fragment fields are written into the same object after items, with no key of their own.
      BundleAdapter.write(writer, customScalarAdapters, value.bundleProductData)
    }
  }
}
