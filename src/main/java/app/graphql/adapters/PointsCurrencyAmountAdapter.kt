/*
 * Reads and writes LoyaltyPointsExchangeRateV2 as a JSON object with the integer keys
 * currency_amount and points. This is the same JSON shape CurrencyAmountAdapter handles for
 * LoyaltyPointsExchangeRate. CustomerLoyaltyAdapter uses this adapter for each entry of its rate
 * list.
 */
package app.graphql.adapters

import app.graphql.LoyaltyPointsExchangeRateV2
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PointsCurrencyAmountAdapter: Adapter<LoyaltyPointsExchangeRateV2> {
    val RESPONSE_NAMES = listOf(
        "currency_amount",
        "points"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyPointsExchangeRateV2 {
        var currencyAmount: Int? = null
        var points: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currencyAmount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both integers are required and are passed by position, currency amount first. For
        // example, {"currency_amount": 100, "points": 10} gives LoyaltyPointsExchangeRateV2(100,
        // 10), and dropping either key throws at !!.
        return LoyaltyPointsExchangeRateV2(
            currencyAmount!!,
            points!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyPointsExchangeRateV2) {
        writer.name("currency_amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.currencyAmount)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
}
