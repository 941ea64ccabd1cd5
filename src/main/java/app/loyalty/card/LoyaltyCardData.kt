/*
 * Holds the current tier with its start points, a nullable next tier with its points, and the card
 * balance.
 */
package app.loyalty.card

import com.app.core.models.loyalty.MemberTier

internal data class LoyaltyCardData(
    val currentTier: MemberTier,
    val currentTierStartPoints: Int,
    val nextTier: MemberTier?,
    val nextTierStartPoints: Int?,
    val userBalance: balance.CardBalance,
)
