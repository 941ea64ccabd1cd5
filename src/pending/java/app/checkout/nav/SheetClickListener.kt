/*
 * Handles clicks in the voucher sheet. Kind 0 passes the entered voucher text to the sheet's view
 * model through applyCoupon, and any other kind dismisses the sheet.
 */
package app.checkout.nav

import android.view.View
import com.app.features.checkout.VoucherSheetFragment

class SheetClickListener(
    private val sheet: VoucherSheetFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                val binding = this.sheet.binding
                val voucherField = binding.voucherField
                // Input that is blank or only whitespace shows an error on the field and does not
                // call applyCoupon.
                if (voucherField.getInput().toString().isBlank().not()) {
                    with(this.sheet.viewModel.value) {
                        val text = binding.voucherField.getInput()

                        applyCoupon(text.toString())
                    }
                } else {
                    binding.voucherField.showError(2131952271)
                }
            }
            else -> this.sheet.dismiss()
        }
    }
}
