package clicks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.app.features.my_saved_cards.delete.DeleteMySavedCardFragment
import deletecard.DeleteMySavedCardFragmentArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import savedcards.MySavedCardsRepository

/** The delete-card sheet's buttons: [kind] 0 closes it, 1 deletes the card and reports "delete-saved-card". */
class DeleteCardDialogClickListener(private val fragment: DeleteMySavedCardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.dismiss()
            return
        }
        val card = DeleteMySavedCardFragmentArgs.fromBundle(fragment.requireArguments()).savedCard
        fragment.lifecycleScope.launch {
            runCatching { fragment.get<MySavedCardsRepository>().deleteSavedCard(card.cardId) }
            fragment.setFragmentResult("delete-saved-card", Bundle())
            fragment.dismiss()
        }
    }
}
