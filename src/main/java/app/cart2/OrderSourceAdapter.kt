/*
 * Converts an order's JSON object to OrderInfo and back. The order_type string is mapped onto the
 * CategoryInfo enum, and stock_source is a nested object handled by SourceCodeAdapter.
 */
package app.cart2

import shop.input.CategoryInfo
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object OrderSourceAdapter : Adapter<OrderInfo> {
  val RESPONSE_NAMES = listOf("order_type", "stock_source")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfo {
    var orderType: CategoryInfo? = null
    var stockSource: StockSource? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // order_type must be a non-null string or the !! throws. A value that matches no
          // rawValue falls back to CategoryInfo.UNKNOWN__ instead of failing.
          val raw = reader.nextString()!!
          orderType = CategoryInfo.values().find { it.rawValue == raw } ?: CategoryInfo.UNKNOWN__
        }
        1 -> stockSource = SourceCodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderInfo(
      orderType = orderType!!,
      stockSource = stockSource!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfo) {
    writer.name("order_type")
    // The enum is written back as its rawValue string.
    writer.value(value.orderType.rawValue)
    writer.name("stock_source")
    SourceCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.stockSource)
  }
}
