package app.graphql

/**
 * orderRate and reward_points may be null; the other fields never are.
 */
public data class Item(
    public val id: String,
    public val status_code: String?,
    public val number: String,
    public val is_rating_dismissed: Boolean,
    public val orderRate: List<OrderRate>?,
    public val reward_points: RewardPoints?
)
