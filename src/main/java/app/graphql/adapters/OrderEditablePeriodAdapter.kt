/*
 * Maps the single nullable integer order_editable_period to OrderEditablePeriodData and back.
 */
package app.graphql.adapters

import app.graphql.OrderEditablePeriodData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter

object OrderEditablePeriodAdapter : Adapter<OrderEditablePeriodData> {
  val responseKeys: List<String> = listOf("order_editable_period")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderEditablePeriodData {
    var orderEditablePeriod: Int? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // NullableIntAdapter accepts a JSON null. If the key is absent, the variable simply stays
        // null, so a missing field is not an error here.
        0 -> orderEditablePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return OrderEditablePeriodData(
      orderEditablePeriod = orderEditablePeriod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderEditablePeriodData
  ) {
    writer.name("order_editable_period")
    // When orderEditablePeriod is null, the key is still written, with an explicit null value.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.orderEditablePeriod)
  }
}
