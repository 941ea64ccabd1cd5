/*
 * Carries the amount and recipient as a value-compared GiftCardCommon.
 */
package jalrato

internal data class NavigateToReviewAndPay(val amount: Int, val recipient: String) : GiftCardCommon
