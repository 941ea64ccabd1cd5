/*
 * Reads and writes the optional "exchange_rates" field of RewardPointsBody, whose value is parsed
 * by RedemptionAdapter. ExchangeRates is only an import alias for RedemptionData, so both names
 * denote the same type.
 */
package app.graphql.adapters

import app.graphql.RedemptionData as ExchangeRates
import app.graphql.RewardPointsBody
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ExchangeRatesAdapter : Adapter<RewardPointsBody> {
    val RESPONSE_NAMES = listOf("exchange_rates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardPointsBody {
        var exchangeRates: ExchangeRates? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or missing "exchange_rates" leaves exchangeRates null in the result.
                0 -> exchangeRates = nullable(obj(RedemptionAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RewardPointsBody(
            exchangeRates = exchangeRates
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardPointsBody) {
        writer.name("exchange_rates")
        nullable(obj(RedemptionAdapter)).toJson(writer, customScalarAdapters, value.exchangeRates)
    }
}
