/*
 * Navigation action that opens the delete-saved-card bottom sheet, passing the chosen card in its
 * argument Bundle under the key savedCard.
 */
package app.savedcards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.models.AppSavedPaymentCard
import java.io.Serializable

data class ToDeleteSavedCardBottomSheetAction(
    val savedCard: AppSavedPaymentCard
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs on the declared card class, so Parcelable is used whenever that class
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AppSavedPaymentCard::class.java)) {
            result.putParcelable("savedCard", this.savedCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppSavedPaymentCard::class.java)) {
            result.putSerializable("savedCard", this.savedCard as Serializable)
        } else {
            // Reached only when the card class implements neither interface, so every read of
            // arguments throws.
            throw UnsupportedOperationException(AppSavedPaymentCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int
        get() = com.app.features.my_saved_cards.R.id.action_mySavedCardsFragment_to_deleteSavedCardBottomSheet

    override fun toString(): String =
        "ActionMySavedCardsFragmentToDeleteSavedCardBottomSheet(savedCard=$savedCard)"
}
