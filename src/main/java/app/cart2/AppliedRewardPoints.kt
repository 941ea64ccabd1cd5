/*
 * Pairs a points count with its Money value, printed as Applied_reward_points.
 */
package app.cart2

data class AppliedRewardPoints(
    val points: Double,
    val money: Money
) {
    override fun toString(): String = "Applied_reward_points(points=$points, money=$money)"
}
