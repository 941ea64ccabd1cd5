/*
 * Forwards a view click to one of several screens, chosen by the kind number, and casts target to
 * the matching class on each click. Kinds 0, 3 and 27 force the target's lazyHolder and navigate
 * up. Kind 22 posts a fragment result and dismisses the dialog, and kind 4 either opens a
 * spinner's drop-down or reports a message. Any other kind does nothing, and a target of the wrong
 * class throws on click.
 */
package dortebex

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.app.features.delete_account.DeleteBottomSheetDialog
import com.app.ui.AppSpinner
import com.app.features.add_rating.AddRatingFragment
import com.app.features.checkout.pay_with_new_card.DorteBexFragment
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

// kind selects which click handler this listener forwards to
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    private fun dispatch(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as DorteBexFragment
                fragment.lazyHolder.value
                findNavController(fragment).navigateUp()
            }
            3 -> {
                val sheet = target as SelectSavedCardBottomSheetDialogFragment
                sheet.lazyHolder.value
                findNavController(sheet).navigateUp()
                // The empty result is posted after navigating up, under a key that a listener must
                // register with the same string.
                sheet.setFragmentResult("on-pay-with-new-card", bundleOf())
            }
            4 -> {
                val spinner = target as AppSpinner
                // With no items the drop-down is not opened; instead the callback receives a
                // resource string.
                if (spinner.items.isEmpty()) {
                    val callback = spinner.callback
                    val string = spinner.context.getString(2131952647)
                    callback.invoke(string)
                } else {
                    spinner.dropDownView.performClick()
                }
            }
            22 -> {
                val bundle = bundleOf()
                val dialog = target as DeleteBottomSheetDialog
                // The result is set first and the sheet is dismissed after, under the same-string
                // key a listener must use.
                dialog.setFragmentResult("delete-account", bundle)
                dialog.dismiss()
            }
            27 -> {
                val fragment = target as AddRatingFragment
                fragment.lazyHolder.value
                findNavController(fragment).navigateUp()
            }
        }
    }

    override fun onClick(view: View) {
        dispatch(view)
    }
}
