package app.graphql.adapters

import app.graphql.RewardPointsBody
import app.graphql.RewardPointsData

object RewardPointsAdapter: Z3.a_2<RewardPointsData> {
    val RESPONSE_NAMES = listOf("reward_points")

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): RewardPointsData {
        var rewardPoints: RewardPointsBody? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> rewardPoints = Z3.c_2.b(
                    Z3.c_2.c(ExchangeRatesAdapter, false)
                ).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // reward_points is optional, and an absent key leaves rewardPoints null.
        return RewardPointsData(
            rewardPoints = rewardPoints
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: RewardPointsData) {
        writer.name("reward_points")
        // Uses the same adapter chain as the read branch, so output written here reads back
        // through x.
        Z3.c_2.b(Z3.c_2.c(ExchangeRatesAdapter, false))
            .F(writer, customScalarAdapters, value.rewardPoints)
    }
}
