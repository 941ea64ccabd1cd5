/*
 * Handles clicks for the gift-card payment fragment, with the behaviour chosen by mode. Mode 0
 * checks the four card fields in order and shows a snackbar for the first invalid one; if all are
 * valid, it sends GiftCardCommon to the view model. Any other mode navigates up.
 */
package app.giftcards.dortebex

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.features.account.R
import com.app.features.giftcards.dortebex.DorteBexFragment
import app.ui.membership.showErrorSnackbar

public class DorteBexClickListener(
    private val fragment: DorteBexFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(fragment) {
                    // Checks run in a fixed order and stop at the first failure. If both the card
                    // number and the CVV are invalid, only the card number message appears.
                    when {
                        !binding.cardNumberView.isValid ->
                            showErrorSnackbar(getString(R.string.toast_please_enter_a_valid_card_number))
                        !binding.cardExpiryView.isValid ->
                            showErrorSnackbar(getString(R.string.toast_please_enter_a_valid_expiration_date))
                        !binding.cardCvvView.isValid ->
                            showErrorSnackbar(getString(R.string.toast_please_enter_a_valid_cvv_cvc))
                        !binding.cardHolderNameView.isValid ->
                            showErrorSnackbar(getString(R.string.toast_please_enter_a_valid_card_holder_name))
                        else -> {
                            // Reached only when all four fields are valid. The toggle button's
                            // checked state becomes the GiftCardCommon argument.
                            fragment.viewModel.value.sendEvent(
                                GiftCardCommon(binding.toggleButton.isChecked)
                            )
                        }
                    }
                }
            }
            else -> {
                // Touch the lazy view model so it is initialised.
                fragment.sharedViewModel.value
                // navigateUp leaves this screen for its parent destination without sending any
                // event.
                fragment.findNavController().navigateUp()
            }
        }
    }
}
