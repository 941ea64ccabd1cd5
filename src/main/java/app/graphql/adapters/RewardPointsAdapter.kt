/*
 * Converts the reward_points object to RewardPointsBody through ExchangeRatesAdapter, stores it in
 * RewardPointsData, and writes it back under the same key.
 */
package app.graphql.adapters

import app.graphql.RewardPointsBody
import app.graphql.RewardPointsData
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object RewardPointsAdapter: Adapter<RewardPointsData> {
    val RESPONSE_NAMES = listOf("reward_points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardPointsData {
        var rewardPoints: RewardPointsBody? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The field is optional: a JSON null or a missing key leaves rewardPoints null.
                // Any other object is read in full by the nested adapter before the loop looks for
                // the next key.
                0 -> rewardPoints = ExchangeRatesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RewardPointsData(
            rewardPoints = rewardPoints
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardPointsData) {
        writer.name("reward_points")
        ExchangeRatesAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.rewardPoints)
    }
}
