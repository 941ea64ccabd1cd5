/*
 * Maps a JSON object with loyalty_points_consumed as an integer and
 * loyalty_currency_amount_consumed as a double to OrderLoyaltyRedemption and back. OrderAdapter3
 * uses it for its nested order field.
 */
package app.graphql.adapters

import app.graphql.OrderLoyaltyRedemption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object LoyaltyPointsAdapter: Adapter<OrderLoyaltyRedemption> {
    private val fieldNames = listOf("loyalty_points_consumed", "loyalty_currency_amount_consumed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderLoyaltyRedemption {
        var loyaltyPointsConsumed: Int? = null
        var loyaltyCurrencyAmountConsumed: Double? = null

        // selectName returns the key's position in fieldNames, so the two keys may come in either
        // order. A key repeated in the input keeps its last value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    loyaltyPointsConsumed = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    loyaltyCurrencyAmountConsumed = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // Arguments are positional: points first, then the currency amount. Both must have been
        // read, or !! throws a NullPointerException.
        return OrderLoyaltyRedemption(
            loyaltyPointsConsumed!!,
            loyaltyCurrencyAmountConsumed!!
        )
    }

    /**
     * No beginObject or endObject is called here, so the caller must have opened the object before
     * the two keys are written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderLoyaltyRedemption) {
        writer.name("loyalty_points_consumed")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.loyaltyPointsConsumed)

        writer.name("loyalty_currency_amount_consumed")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.loyaltyCurrencyAmountConsumed)
    }
}
