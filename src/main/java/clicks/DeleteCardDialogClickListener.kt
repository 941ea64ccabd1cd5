/*
 * Handles the buttons of the sheet for deleting a saved card: one closes the sheet, the other
 * passes the card's id back as a fragment result and then closes it.
 */
package clicks

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.app.features.my_saved_cards.delete.DeleteMySavedCardFragment
import deletecard.DeleteMySavedCardFragmentArgs

/** The delete-card sheet's buttons: [kind] 0 closes it, 1 reports "delete-saved-card" with the card to delete. */
class DeleteCardDialogClickListener(private val fragment: DeleteMySavedCardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.dismiss()
            return
        }
        // The card comes from the sheet's arguments; requireArguments throws if the sheet was
        // created without any.
        val card = DeleteMySavedCardFragmentArgs.fromBundle(fragment.requireArguments()).savedCard
        // A listener for this request key receives a bundle whose card_id entry holds the card's
        // id.
        fragment.setFragmentResult("delete-saved-card", bundleOf("card_id" to card.cardId))
        fragment.dismiss()
    }
}
