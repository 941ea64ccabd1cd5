/*
 * Content state pairing the member's tier with the collection of tier vouchers.
 */
package app.loyalty

import app.collections.view.CollectionMarker
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier

internal data class LoadedState(
    val userTier: MemberTier,
    val vouchersList: CollectionMarker<AppTierVoucher>
) : ContentState
