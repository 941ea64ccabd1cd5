/*
 * Decodes and encodes how much loyalty was used on an order: an integer count of points and a
 * Double currency amount. Both keys are required. fromJson collects them in any order, and toJson
 * writes the points first.
 */
package app.graphql.adapters

import app.graphql.OrderLoyaltyConsumed
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoyaltyPointsConsumedAdapter : Adapter<OrderLoyaltyConsumed> {
  val RESPONSE_NAMES: List<String> = listOf("loyalty_points_consumed", "loyalty_currency_amount_consumed")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrderLoyaltyConsumed {
    var loyalty_points_consumed: Int? = null
    var loyalty_currency_amount_consumed: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter does not accept a JSON null, so a null here is not stored as a value.
        0 -> loyalty_points_consumed =
          IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> loyalty_currency_amount_consumed =
          DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The arguments are positional, points first and amount second. For example,
    // {"loyalty_currency_amount_consumed": 2.5, "loyalty_points_consumed": 50} becomes (50, 2.5).
    // A missing key throws a NullPointerException.
    return OrderLoyaltyConsumed(
      loyalty_points_consumed!!,
      loyalty_currency_amount_consumed!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderLoyaltyConsumed
  ) {
    writer.name("loyalty_points_consumed")
    IntAdapter.toJson(writer, customScalarAdapters, value.loyaltyPointsConsumed)
    writer.name("loyalty_currency_amount_consumed")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.loyaltyCurrencyAmountConsumed)
  }
}
