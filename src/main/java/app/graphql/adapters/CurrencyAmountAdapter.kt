/*
 * Reads and writes a LoyaltyPointsExchangeRate as a JSON object with the integer fields
 * currency_amount and points. fromJson matches each key through its index in RESPONSE_NAMES, so
 * keys may come in any order. toJson writes the same two keys back in a fixed order.
 */
package app.graphql.adapters

import app.graphql.LoyaltyPointsExchangeRate
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyAmountAdapter: Adapter<LoyaltyPointsExchangeRate> {
    val RESPONSE_NAMES = listOf(
        "currency_amount",
        "points"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyPointsExchangeRate {
        var currencyAmount: Int? = null
        var points: Int? = null
        loop@ while (true) {
            // Key order does not matter: {"points": 5, "currency_amount": 10} gives index 1 and
            // then 0, and builds LoyaltyPointsExchangeRate(10, 5). A repeated key keeps its last
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currencyAmount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return LoyaltyPointsExchangeRate(
            currencyAmount!!,
            points!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyPointsExchangeRate) {
        writer.name("currency_amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.currencyAmount)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
}
