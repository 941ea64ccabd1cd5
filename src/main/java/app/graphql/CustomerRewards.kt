/*
 * A customer selection holding a tier and reward points, either of which may be null.
 */
package app.graphql

data class CustomerRewards(
    val tier: Tier2?,
    
    val rewardPoints: RewardPoints2?
) {
    override fun toString(): String = "Customer(tier=$tier, reward_points=$rewardPoints)"
}
