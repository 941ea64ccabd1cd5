/*
 * Maps the placeOrder result of a mutation response to PlaceOrderData, and hands the nested object
 * to OrdersFieldAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.PlaceOrder
import app.graphql.PlaceOrderData
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PlaceOrderMutationAdapter: Adapter<PlaceOrderData> {
  val RESPONSE_NAMES = listOf("placeOrder")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): PlaceOrderData {
    var placeOrder: PlaceOrder? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The unbuffered obj(false) streams the object straight into OrdersFieldAdapter. A JSON
        // null or missing placeOrder leaves the property null rather than failing.
        0 -> placeOrder = OrdersFieldAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlaceOrderData(
      placeOrder = placeOrder
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaceOrderData
  ) {
    // The placeOrder name is written in every case, and JSON null follows it when the property is
    // null.
    writer.name("placeOrder")
    OrdersFieldAdapter.obj(false).nullable().toJson(
      writer,
      customScalarAdapters,
      value.placeOrder
    )
  }
}
