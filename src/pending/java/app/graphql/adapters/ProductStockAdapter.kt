package app.graphql.adapters

import app.graphql.BundleProductItems
import app.graphql.ProductResponse2
import shop.input.StockStatus

object ProductStockAdapter: Z3.a_2<ProductResponse2> {
  /**
   * A name's position in this list is its branch number in x. Reordering entries means renumbering
   * the when branches.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "sku",
    "only_x_left_in_stock",
    "stock_status",
  )

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: ProductResponse2
  ) {
    writer.name("__typename")
    Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
    writer.name("sku")
    Z3.c_2.a.F(writer, customScalarAdapters, value.sku)
    writer.name("only_x_left_in_stock")
    Z3.c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
    writer.name("stock_status")
    // Written as rawValue, the same string x later hands to safeValueOf.
    writer.value(value.stockStatus.rawValue)
    // Bundle fields are written only when onBundleProduct is non-null.
    value.onBundleProduct?.run {
      BundleStockAdapter.toWriter(writer, customScalarAdapters, this)
    }
  }

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): ProductResponse2 {
    var __typename: String? = null
    var sku: String? = null
    var onlyXLeftInStock: Double? = null
    var stockStatus: StockStatus? = null
    var onBundleProduct: BundleProductItems? = null

    loop@ while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> __typename = Z3.c_2.a.x(reader, customScalarAdapters)
        1 -> sku = Z3.c_2.a.x(reader, customScalarAdapters)
        2 -> onlyXLeftInStock = Z3.c_2.g.x(reader, customScalarAdapters)
        // A null stock_status value throws at !! before safeValueOf sees it.
        3 -> stockStatus = reader.q()!!.let {  sourceValue ->
          StockStatus.safeValueOf(sourceValue)
        }
        else -> break@loop
      }
    }

    // Throws IllegalStateException before the type test below uses __typename.
    check(__typename != null){ "__typename was not found" }

    // Bundle fields are read only when this "BundleProduct" test passes. Otherwise onBundleProduct
    // stays null.
    if (a.a_2.m(
        a.a_2.I(
          "BundleProduct"
        ), customScalarAdapters.a.g(), __typename, customScalarAdapters.a)
    ) {
      reader.N0()
      onBundleProduct = BundleStockAdapter.fromReader(reader, customScalarAdapters)
    }

    return ProductResponse2(
      typename = __typename!!,
      sku = sku!!,
      onlyXLeftInStock = onlyXLeftInStock,
      stockStatus = stockStatus!!,
      onBundleProduct = onBundleProduct
    )
  }
}
