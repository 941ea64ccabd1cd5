/*
 * Rebuilds the add-comment sheet's navigation arguments from a Bundle, and throws
 * IllegalArgumentException if either key is absent. cartItemId must also be non-null. currentNote
 * may hold null as long as its key exists.
 */
package sybevex

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddCommentToCartItemBottomSheetArgs(val cartItemId: String, val currentNote: String?) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddCommentToCartItemBottomSheetArgs {
      bundle.setClassLoader(AddCommentToCartItemBottomSheetArgs::class.java.classLoader)
      val cartItemId: String?
      if (bundle.containsKey("cartItemId")) {
        cartItemId = bundle.getString("cartItemId")
        if (cartItemId == null) {
          throw IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartItemId\" is missing and does not have an android:defaultValue")
      }

      val currentNote: String?
      if (bundle.containsKey("currentNote")) {
        currentNote = bundle.getString("currentNote")
      } else {
        throw IllegalArgumentException("Required argument \"currentNote\" is missing and does not have an android:defaultValue")
      }

      return AddCommentToCartItemBottomSheetArgs(cartItemId, currentNote)
    }
  }
}
