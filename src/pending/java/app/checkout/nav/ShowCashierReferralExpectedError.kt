/*
 * Wraps a CashierReferralError so it can be passed where SortOptions is expected.
 */
package app.checkout.nav

import app.error.CashierReferralError

internal data class ShowCashierReferralExpectedError(
    val error: CashierReferralError,
) : SortOptions
