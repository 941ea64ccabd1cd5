/*
 * Maps loyalty tier codes to member tiers and carries each tier's display resources: a name
 * string, an adjective string, and a large and small icon. getByCode converts the input TierCode
 * into a tier.
 */
package com.app.core.models.loyalty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.app.core.R
import shop.input.TierCode

enum class MemberTier(
    @StringRes val tierNameRes: Int,
    @StringRes val tierAdjectiveRes: Int,
    @DrawableRes val tierIconRes: Int,
    @DrawableRes val smallTierIconRes: Int
) {
    /**
     * A -1 in every slot means non-members have no name, adjective or icon resource.
     */
    NONMember(-1, -1, -1, -1),
    /**
     * Bronze uses the same drawable for both icon sizes, while SILVER and GOLD each have a
     * separate small icon.
     */
    BRONZE(R.string.tier_bronze, R.string.bronze, R.drawable.ic_tier_bronze, R.drawable.ic_tier_bronze),
    SILVER(R.string.tier_silver, R.string.silver, R.drawable.ic_tier_silver, R.drawable.ic_tier_silver_small),
    GOLD(R.string.tier_gold, R.string.gold, R.drawable.ic_tier_gold, R.drawable.ic_tier_gold_small);

    companion object {
        fun getByCode(code: TierCode): MemberTier {
            // Any TierCode value not listed reaches the else branch and throws
            // IllegalStateException through error().
            return when (code) {
                TierCode.GOLD -> GOLD
                TierCode.SILVER -> SILVER
                TierCode.BRONZE -> BRONZE
                TierCode.NO_TIER -> NONMember
                else -> error("Member Tier not supported $code")
            }
        }

    }

}
