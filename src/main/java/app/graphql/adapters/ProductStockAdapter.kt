/*
 * Converts a product's stock fields to and from ProductResponse2, and adds bundle details only
 * when the object's __typename is BundleProduct. fromJson reads the plain fields first, then
 * checks the type. For bundles it rewinds and lets BundleStockAdapter read the same object again.
 * toJson writes the plain fields and then, if bundle details exist, lets BundleStockAdapter append
 * them to the same object.
 */
package app.graphql.adapters

import app.graphql.BundleProductItems
import app.graphql.ProductResponse2
import shop.input.StockStatus
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object ProductStockAdapter: Adapter<ProductResponse2> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "sku",
    "only_x_left_in_stock",
    "stock_status",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductResponse2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("only_x_left_in_stock")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
    writer.name("stock_status")
    // Stock status goes out as its raw string, the form that fromJson reads back through
    // StockStatus.safeValueOf.
    writer.value(value.stockStatus.rawValue)
    value.onBundleProduct?.run {
      BundleStockAdapter.toJson(writer, customScalarAdapters, this)
    }
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ProductResponse2 {
    var __typename: String? = null
    var sku: String? = null
    var onlyXLeftInStock: Double? = null
    var stockStatus: StockStatus? = null
    var onBundleProduct: BundleProductItems? = null

    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> onlyXLeftInStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> stockStatus = reader.nextString()!!.let {  sourceValue ->
          StockStatus.safeValueOf(sourceValue)
        }
        else -> break@loop
      }
    }

    // A missing __typename fails here with this message, before the type check below uses it.
    check(__typename != null){ "__typename was not found" }

    // For example, __typename "BundleProduct" passes and the bundle part is read, while
    // "SimpleProduct" fails and onBundleProduct stays null.
    if (possibleTypes(
          "BundleProduct"
        ).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
    ) {
      // Rewinding needs a reader from the caller that can go back, because the loop above has
      // already consumed the fields it matched.
      reader.rewind()
      onBundleProduct = BundleStockAdapter.fromJson(reader, customScalarAdapters)
    }

    return ProductResponse2(
      __typename = __typename!!,
      sku = sku!!,
      onlyXLeftInStock = onlyXLeftInStock,
      stockStatus = stockStatus!!,
      onBundleProduct = onBundleProduct
    )
  }
}
