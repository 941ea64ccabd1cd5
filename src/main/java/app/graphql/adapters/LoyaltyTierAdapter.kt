/*
 * Maps a customer's rewards object to CustomerRewards and back. It has two optional parts: a tier
 * read by TierAdapter and reward points read by BalanceAdapter. Each part is an object wrapped
 * with obj(false) and nullable(), so a JSON null or a missing key leaves that part null without
 * affecting the other.
 */
package app.graphql.adapters

import app.graphql.CustomerRewards
import app.graphql.RewardPoints2
import app.graphql.Tier2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LoyaltyTierAdapter : Adapter<CustomerRewards> {
  val RESPONSE_NAMES: List<String> = listOf("tier", "reward_points")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerRewards {
    var tier: Tier2? = null
    var rewardPoints: RewardPoints2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tier =
          TierAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> rewardPoints =
          BalanceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomerRewards(
      tier = tier,
      rewardPoints = rewardPoints
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerRewards
  ) {
    // Both keys are always written, with null for any part that is absent.
    writer.name("tier")
    TierAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tier)
    writer.name("reward_points")
    BalanceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.rewardPoints)
  }
}
