package app.graphql.adapters

import app.graphql.OrderEditablePeriodData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.NullableIntAdapter

object OrderEditablePeriodAdapter : Adapter<OrderEditablePeriodData> {
  val responseKeys: List<String> = listOf("order_editable_period")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderEditablePeriodData {
    // Stays null when "order_editable_period" is absent, so after parsing a missing key looks the
    // same as an explicit null.
    var orderEditablePeriod: Int? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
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
    // The key is always written, even when orderEditablePeriod is null.
    writer.name("order_editable_period")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.orderEditablePeriod)
  }
}
