/*
 * Kind 0 returns the cards from the sheet's navigation arguments. Kind 1 builds a
 * SelectSavedPaymentCardsController wired to a kind 2 invoker and the card-selected callback. Kind
 * 2, like any other kind, closes the sheet.
 */
package app.checkout.selectsavedcards

import androidx.navigation.NavArgsLazy
import app.navigation.DefaultValueProvider
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment
import com.app.features.checkout.select_saved_cards.SelectSavedPaymentCardsController

class SelectSavedCardsInvoker(
    val fragment: SelectSavedCardBottomSheetDialogFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // forces the lazy view model to initialize
            fragment.viewModel
            // A new NavArgsLazy is built on each call, so the argument bundle is parsed again
            // every time. requireArguments throws if the fragment has no arguments.
            NavArgsLazy(SelectSavedCardsArgs::class) {
                fragment.requireArguments()
            }.value.cards.toList()
        }
        1 -> SelectSavedPaymentCardsController(
            DefaultValueProvider(20),
            SelectSavedCardsInvoker(fragment, 2),
            SelectSavedCardsCallback(fragment, 1)
        )
        else -> fragment.dismiss()
    }
}
