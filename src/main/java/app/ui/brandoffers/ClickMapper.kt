/*
 * Turns one untyped click callback into typed events: kind 0 wraps a String as a letter, 1 wraps a
 * brand, 2 wraps a phone number and any other kind wraps a voucher; a value of the wrong type
 * fails the cast.
 */
package app.ui.brandoffers

import app.loyalty.OnVoucherClicked
import app.pricing.AppBrand2
import com.app.core.models.AppTierVoucher
import jalrato.OnRecipientPhoneNumberChanged

class ClickMapper(
    private val kind: Int,
    private val callback: (Any) -> Unit,
) : (Any) -> Unit {

    override fun invoke(obj: Any) {
        when(kind) {
            0 -> {
                callback(OnLetterSelected(obj as String))
            }
            1 -> callback(OnBrandClick(obj as AppBrand2))
            2 -> callback(OnRecipientPhoneNumberChanged(obj as String))
            else -> callback(OnVoucherClicked(obj as AppTierVoucher))
        }
    }
}
