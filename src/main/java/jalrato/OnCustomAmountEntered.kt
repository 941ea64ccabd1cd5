/*
 * Event carrying a custom amount that the user entered.
 */
package jalrato

import amounts.CustomAmount

internal data class OnCustomAmountEntered(val amount: CustomAmount) : GiftCardEvent
