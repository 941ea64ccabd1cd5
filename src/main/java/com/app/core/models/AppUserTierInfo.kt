/*
 * Groups a user's current tier and its start points, the optional next tier and threshold, and the
 * card balance.
 */
package com.app.core.models

import balance.CardBalance
import com.app.core.models.loyalty.MemberTier

data class AppUserTierInfo(
    val currentTier: MemberTier,
    val currentTierStartPoints: Int,
    val nextTier: MemberTier?,
    val nextTierStartPoints: Int?,
    val userBalance: CardBalance
)
