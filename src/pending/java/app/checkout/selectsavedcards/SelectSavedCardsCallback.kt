/*
 * Handles output from the saved-cards sheet. Kind 0 passes a loading, failed or loaded
 * GenericState to the fragment's controller and ignores UnInitialized. Any other kind returns the
 * chosen card as a fragment result and closes the sheet.
 */
package app.checkout.selectsavedcards

import androidx.core.os.bundleOf
import app.core.loader.AppHelpers
import com.app.core.models.AppSavedPaymentCard
import com.app.core.states.GenericState
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment

class SelectSavedCardsCallback(
    private val fragment: SelectSavedCardBottomSheetDialogFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> when (val state = o as GenericState) {
            GenericState.LoadingData, is GenericState.LoadingDataFailed, is GenericState.LoadingDataSuccess -> fragment.controller.setState(state)
            GenericState.UnInitialized -> Unit
        }
        else -> {
            // The card goes under "saved-card" in a result keyed "on-card-selected". The cast
            // throws if o is not an AppSavedPaymentCard.
            AppHelpers.setFragmentResult(
                fragment,
                "on-card-selected",
                bundleOf("saved-card" to (o as AppSavedPaymentCard))
            )
            fragment.dismiss()
        }
    }
}
