/*
 * Converts a Product with a required sku, an optional only_x_left_in_stock count and a required
 * stock_status enum. CartItemInputAdapter uses it for the product of each selected option.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Product
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.StockStatus

public object StockItemAdapter2 : Adapter<Product> {
  public val RESPONSE_NAMES: List<String> = listOf("sku", "only_x_left_in_stock", "stock_status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
    var sku: String? = null
    var onlyXLeftInStock: Double? = null
    // sku and stockStatus have !! checks below, so a response missing either throws a
    // NullPointerException, while onlyXLeftInStock may stay null.
    var stockStatus: StockStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sku = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> onlyXLeftInStock = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // The enum is read as a raw string and converted by StockStatus.safeValueOf, and the !!
        // requires nextString to return a non-null string.
        2 -> stockStatus = StockStatus.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    return Product(
      sku = sku!!,
      onlyXLeftInStock = onlyXLeftInStock,
      stockStatus = stockStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Product
  ) {
    writer.name("sku")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("only_x_left_in_stock")
    Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.onlyXLeftInStock)
    writer.name("stock_status")
    // The enum is written as its rawValue string, the same form that fromJson passes to
    // safeValueOf.
    writer.value(value.stockStatus.rawValue)
  }
}
