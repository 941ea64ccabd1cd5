/*
 * Converts OrderItem2 to and from a JSON object with two optional fields: `product_image` as a
 * string and `quantity_ordered` as a number. Both use nullable scalar adapters. JSON null or an
 * absent key gives a null property, and toJson writes null values as JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.OrderItem2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [OrderItem2] type, mapping `product_image` to [String] and
 * `quantity_ordered` to [Double].
 */
object ProductImageItemAdapter : Adapter<OrderItem2> {

  /**
   * Index 0 is product_image and index 1 is quantity_ordered in fromJson, so keep this list and
   * those branches in the same order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "product_image", "quantity_ordered"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderItem2
  ) {
    writer.name("product_image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImage)
    writer.name("quantity_ordered")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantityOrdered)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItem2 {
    var productImage: String? = null
    var quantityOrdered: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> productImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> quantityOrdered = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No `!!` is applied, so an object with neither key yields OrderItem2 with both properties
    // null.
    return OrderItem2(
      productImage = productImage,
      quantityOrdered = quantityOrdered
    )
  }
}
