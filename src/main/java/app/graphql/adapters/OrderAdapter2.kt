/*
 * Maps one order object to OrderItem3 and back across eight fields. The id, order date, number and
 * total are required, while the status code, line items and delivery schedule may be null. Nested
 * objects go to ProductImageItemAdapter, DayRangeAdapter and TotalsAdapter, and order_type is
 * converted by hand between its raw string and the CategoryInfo enum. fromJson and toJson use the
 * same field names in the same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.DeliverySchedule2
import app.graphql.OrderItem2 as Item3
import app.graphql.OrderItem3
import app.graphql.Total
import shop.input.CategoryInfo

object OrderAdapter2 : Adapter<OrderItem3> {
  /**
   * Positions in this list are the when branch numbers in fromJson, so adding or reordering names
   * means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("id", "status_code", "items", "order_date", "order_type", "delivery_schedule", "total", "number")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItem3 {
    var id: kotlin.String? = null
    var statusCode: kotlin.String? = null
    var items: kotlin.collections.List<Item3?>? = null
    var orderDate: kotlin.String? = null
    var orderType: CategoryInfo? = null
    var deliverySchedule: DeliverySchedule2? = null
    var total: Total? = null
    var number: kotlin.String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> statusCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // There are two nullable() layers: the items array may be null, and so may each entry in
        // it.
        2 -> items =
            ProductImageItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> orderDate = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          // A JSON null for order_type makes this !! throw, so when the field is present it must
          // be a string.
          val tmp = reader.nextString()!!
          // Looks up the constant whose rawValue equals the string. A string that matches no
          // constant falls back to UNKNOWN__ instead of failing.
          orderType = enumValues<CategoryInfo>().find {
            it.rawValue.equals(tmp)
          }
          if (orderType == null) orderType = CategoryInfo.UNKNOWN__
        }
        5 -> deliverySchedule =
            DayRangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        6 -> total = TotalsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        7 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderItem3(id!!, statusCode, items, orderDate!!, orderType!!, deliverySchedule, total!!, number!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderItem3,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("status_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusCode)

    writer.name("items")
    ProductImageItemAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items as List<Item3?>?)

    writer.name("order_date")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderDate)

    writer.name("order_type")
    // Writes the enum's rawValue, so an order read as UNKNOWN__ is written with UNKNOWN__'s own
    // rawValue, not with the string first received.
    writer.value(value.orderType.rawValue)

    writer.name("delivery_schedule")
    DayRangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.deliverySchedule)

    writer.name("total")
    TotalsAdapter.obj(false).toJson(writer, customScalarAdapters, value.total)

    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
