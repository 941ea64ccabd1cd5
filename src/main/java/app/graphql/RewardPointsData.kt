package app.graphql

/** The data [RewardPointsAdapter] reads. */
data class RewardPointsData(
    val rewardPoints: RewardPointsBody?
)
