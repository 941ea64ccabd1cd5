/*
 * Converts the store configuration response to and from StoreConfigData. Its storeConfig key holds
 * an optional object that OrderEditablePeriodAdapter reads and writes.
 */
package app.graphql.adapters

import app.graphql.OrderEditablePeriodData
import app.graphql.StoreConfigData
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StoreConfigAdapter : Adapter<StoreConfigData> {
  val RESPONSE_NAMES = listOf("storeConfig")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreConfigData,
  ) {
    writer.name("storeConfig")
    // The JSON key is storeConfig while the Kotlin property is orderEditablePeriod; only the key
    // name appears in the JSON.
    nullable(obj(OrderEditablePeriodAdapter)).write(writer, customScalarAdapters, value.orderEditablePeriod)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreConfigData {
    var orderEditablePeriod: OrderEditablePeriodData? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> orderEditablePeriod = nullable(obj(OrderEditablePeriodAdapter)).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent or null storeConfig leaves orderEditablePeriod null.
    return StoreConfigData(
        orderEditablePeriod = orderEditablePeriod
    )
  }
}
