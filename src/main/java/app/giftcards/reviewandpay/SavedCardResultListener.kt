/*
 * Turns a fragment result delivered to ReviewAndPayFragment into a view-model event, picked by the
 * type fixed at construction; requestKey is never read.
 */
package app.giftcards.reviewandpay

import android.os.Build
import android.os.Bundle

import com.app.core.models.AppSavedPaymentCard
import com.app.features.giftcards.reviewandpay.ReviewAndPayFragment

/**
 * Fragment result listener of [ReviewAndPayFragment]; type 0 reads the selected saved card,
 * any other type sends [OnAddNewCardSelected].
 */
internal class SavedCardResultListener(
    private val fragment: ReviewAndPayFragment,
    private val type: Int
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                // API 33 added the type-checked getParcelable overload, and older versions need
                // the deprecated unchecked one.
                val selectedCard = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("saved-card", AppSavedPaymentCard::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<AppSavedPaymentCard>("saved-card")
                }
                // A result with no parcelable under saved-card sends no event.
                if (selectedCard != null) {
                    fragment.viewModel.onEvent(OnCardSelected(selectedCard))
                }
            }
            else -> {
                // The bundle's contents are not read on this path.
                fragment.viewModel.onEvent(OnAddNewCardSelected)
            }
        }

    }
}
