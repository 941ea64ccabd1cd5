package app.graphql

/** The data [RedemptionAdapter] reads. */
data class RedemptionData(
    val redemption: List<Redemption?>?
)
