/*
 * Reads the saved-cards navigation argument from a Bundle into an array of AppSavedPaymentCard,
 * and toString prints the array element by element. fromBundle is static so NavArgsLazy, used in
 * SelectSavedCardsInvoker, can find it by reflection.
 */
package app.checkout.selectsavedcards

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.core.models.AppSavedPaymentCard

data class SelectSavedCardsArgs(
    val cards: Array<AppSavedPaymentCard>,
) : NavArgs {
  override fun toString(): String =
      "SelectSavedCardBottomSheetDialogFragmentArgs(savedCards=" + cards.contentToString() + ")"

  companion object {
    @Suppress("unused", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectSavedCardsArgs {
      // Setting the class loader lets the bundle unparcel AppSavedPaymentCard objects.
      bundle.classLoader = SelectSavedCardsArgs::class.java.classLoader
      val __cards : Array<AppSavedPaymentCard>?
      if (bundle.containsKey("savedCards") == true) {
        val savedCards = bundle.getParcelableArray("savedCards")
        // Each element is cast with as, so a parcelable of another type throws ClassCastException.
        __cards = savedCards?.map {
          it as AppSavedPaymentCard
        }?.toTypedArray()
        if (__cards == null) {
          throw IllegalArgumentException(
              """Argument "savedCards" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"savedCards\" is missing and does not have an android:defaultValue")
      }
      return SelectSavedCardsArgs(__cards)
    }
  }
}
