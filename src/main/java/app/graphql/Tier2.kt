/*
 * Holds a tier's name, points, optional next tier and code; toString labels it Tier.
 */
package app.graphql

import shop.input.TierCode

data class Tier2(
    val name: String,
    val points: Int,
    val next_tier: NextTier?,
    val code: TierCode,
) {
    override fun toString(): String =
        "Tier(name=$name, points=$points, next_tier=$next_tier, code=$code)"
}
