/*
 * Maps a JSON object with an integer point count and a decimal currency amount consumed to
 * LoyaltyOrder and back. Both keys are required.
 */
package app.graphql.adapters

import app.graphql.LoyaltyOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object LoyaltyConsumedAdapter: Adapter<LoyaltyOrder> {
    private val fieldNames = listOf("loyalty_points_consumed", "loyalty_currency_amount_consumed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrder {
        var loyaltyPointsConsumed: Int? = null
        var loyaltyCurrencyAmountConsumed: Double? = null

        // Indexes 0 and 1 follow fieldNames order, so loyalty_points_consumed goes to IntAdapter
        // and loyalty_currency_amount_consumed goes to DoubleAdapter, whatever order the keys
        // arrive in.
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

        // For {"loyalty_points_consumed": 120, "loyalty_currency_amount_consumed": 1.2} this
        // yields LoyaltyOrder(120, 1.2). If either key is missing, !! throws a
        // NullPointerException.
        return LoyaltyOrder(
            loyaltyPointsConsumed!!,
            loyaltyCurrencyAmountConsumed!!
        )
    }

    /**
     * Emits the two keys in fieldNames order into an object the caller has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrder) {
        writer.name("loyalty_points_consumed")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.loyaltyPointsConsumed)

        writer.name("loyalty_currency_amount_consumed")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.loyaltyCurrencyAmountConsumed)
    }
}
