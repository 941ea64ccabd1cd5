/*
 * Maps a JSON object with the fields customer and loyaltyPointsExchangeRate to CustomerLoyaltyData
 * and back. The nested customer object goes to LoyaltyTierAdapter, and each rate entry goes to
 * PointsCurrencyAmountAdapter. No !! follows, so a missing key or a JSON null just leaves that
 * property null.
 */
package app.graphql.adapters

import app.graphql.CustomerLoyaltyData
import app.graphql.CustomerRewards
import app.graphql.LoyaltyPointsExchangeRateV2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerLoyaltyAdapter: Adapter<CustomerLoyaltyData> {
    val RESPONSE_NAMES = listOf(
        "customer",
        "loyaltyPointsExchangeRate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerLoyaltyData {
        var customer: CustomerRewards? = null
        var loyaltyPointsExchangeRate: List<LoyaltyPointsExchangeRateV2?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null customer become a null property instead of failing
                // inside the object adapter.
                0 -> customer = LoyaltyTierAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // The chain reads a nullable array whose entries may each be null: [ {...}, null ]
                // gives a two-element list with a null second entry.
                1 -> loyaltyPointsExchangeRate = PointsCurrencyAmountAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerLoyaltyData(
            customer = customer,
            loyaltyPointsExchangeRate = loyaltyPointsExchangeRate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerLoyaltyData) {
        writer.name("customer")
        LoyaltyTierAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
        writer.name("loyaltyPointsExchangeRate")
        PointsCurrencyAmountAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.loyaltyPointsExchangeRate)
    }
}
