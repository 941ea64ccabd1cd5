/*
 * Event reporting that the user picked one amount item.
 */
package jalrato

import amounts.SelectedAmountItem

internal data class OnAmountSelected(val item: SelectedAmountItem) : GiftCardEvent
