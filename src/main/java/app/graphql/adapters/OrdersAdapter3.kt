/*
 * Reads and writes CustomerData2, whose only field, orders, is a required object parsed by
 * TotalCountDataAdapter.
 */
package app.graphql.adapters

import app.graphql.CustomerData2
import app.graphql.OrdersTotalCount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OrdersAdapter3 : Adapter<CustomerData2> {
  val responseKeys: List<String> = listOf("orders")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData2 {
    var orders: OrdersTotalCount? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // Unlike the optional fields in other adapters here, orders is read without nullable().
        0 -> orders = TotalCountDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response lacking the orders key throws NullPointerException at !!.
    return CustomerData2(
      orders = orders!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerData2
  ) {
    writer.name("orders")
    TotalCountDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.orders)
  }
}
