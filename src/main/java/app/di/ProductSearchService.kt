package app.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jalrato.ActionSendGiftCardFragmentToReviewAndPayGiftCardFragment

/** The send-gift-card screen's navigation: on to review and pay with the amount and the recipient. */
class ProductSearchService {
    fun navigateToReviewAndPay(fragment: Fragment, amount: Int, recipient: String) =
        fragment.findNavController().navigate(ActionSendGiftCardFragmentToReviewAndPayGiftCardFragment(amount, recipient))
}
