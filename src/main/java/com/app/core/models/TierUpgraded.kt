/*
 * Carries the MemberTier a member moved up to.
 */
package com.app.core.models

import com.app.core.models.loyalty.MemberTier

data class TierUpgraded(val toTier: MemberTier)
