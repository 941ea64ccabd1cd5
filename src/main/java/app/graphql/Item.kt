/*
 * orderRate and rewardPoints may be null, and so may each orderRate entry.
 */
package app.graphql

public data class Item(
    public val id: String,
    public val statusCode: String?,
    public val number: String,
    public val isRatingDismissed: Boolean,
    public val orderRate: List<OrderRate?>?,
    public val rewardPoints: RewardPoints?
)
