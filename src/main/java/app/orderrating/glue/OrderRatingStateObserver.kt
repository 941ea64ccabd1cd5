/*
 * Reacts to the order-rating view model's output for the bottom sheet, and kind sets how each
 * value is read. Kind 0 maps each OrderRateState to a content flipper page and the submit button's
 * spinner, and rebuilds the reason radio buttons when data loads. On a submitted rating it
 * dismisses the sheet and publishes an empty result under "submit-result". Any other kind expects
 * a ShowError side effect and reports it according to the error's type.
 */
package app.orderrating.glue

import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import app.error.MagentoThrowableError
import app.error.NoConnectionError
import app.error.SessionExpiredError
import app.ui.helpers.AppUtilities.Companion.openSplash
import app.ui.membership.showErrorSnackbar
import app.util.getErrorMessage
import com.app.features.orderrating.OrderRateSideEffect
import com.app.features.orderrating.OrderRateState
import com.app.features.orderrating.OrderRatingBottomSheet
import com.google.android.material.radiobutton.MaterialRadioButton
import androidx.core.os.bundleOf as emptyBundle

class OrderRatingStateObserver(
    val sheet: OrderRatingBottomSheet,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null state, like any state not listed, reaches the else branch and throws
                // NoWhenBranchMatchedException.
                val state = value as OrderRateState?
                when (state) {
                    OrderRateState.LoadingData -> {
                        // The flipper uses three pages here: 0 while loading, 1 for the loaded
                        // form and 2 after a load failure.
                        sheet.binder.contentFlipper.displayedChild = 0
                        sheet.binder.submitButton.startLoading()
                    }
                    is OrderRateState.LoadingDataFailed -> {
                        sheet.binder.contentFlipper.displayedChild = 2
                        sheet.binder.submitButton.stopLoading()
                    }
                    is OrderRateState.LoadingDataSuccess -> {
                        sheet.binder.submitButton.stopLoading()
                        sheet.binder.contentFlipper.displayedChild = 1
                        // Clearing the group first stops a repeated LoadingDataSuccess from
                        // stacking duplicate buttons. The four reasons always come from the same
                        // string resources, whatever data the state carries.
                        sheet.binder.ratingGroup.removeAllViews()
                        val list = listOf<String>(
                            sheet.getString(2131951932),
                            sheet.getString(2131952265),
                            sheet.getString(2131952851),
                            sheet.getString(2131952418)
                        )
                        for (rating in list) {
                            val button = MaterialRadioButton(sheet.requireContext(), null).apply {
                                // Each button gets a freshly generated id so that the group's
                                // checkedRadioButtonId identifies it. The click listener reads the
                                // checked button's text back by that id.
                                id = View.generateViewId()
                                text = rating
                            }
                            sheet.binder.ratingGroup.addView(button)
                        }
                        // This runs after the buttons are added and reapplies the UI for the
                        // slider's current value, truncated to Int.
                        sheet.updateUiForRating(sheet.binder.ratingSlider.value.toInt())
                    }
                    is OrderRateState.RateSubmitted -> {
                        // The result is set after dismiss in the same call. Its bundle is empty,
                        // so a listener learns only that a rating was submitted.
                        sheet.dismiss()
                        sheet.setFragmentResult("submit-result", emptyBundle())
                    }
                    is OrderRateState.SubmittingRate -> {
                        sheet.binder.submitButton.startLoading()
                    }
                    OrderRateState.UnInitialized -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val effect = value as OrderRateSideEffect
                // Any side effect other than ShowError throws. A value that is not an
                // OrderRateSideEffect fails the cast above.
                if (effect !is OrderRateSideEffect.ShowError) {
                    throw NoWhenBranchMatchedException()
                }
                val error = effect.error
                when (error) {
                    is NoConnectionError -> {
                        sheet.showErrorSnackbar(sheet.getString(2131952370))
                    }
                    is SessionExpiredError -> {
                        // Session expiry shows a long toast and then calls openSplash with the
                        // sheet's context. No snackbar is shown in this case.
                        Toast.makeText(sheet.requireContext(), 2131952673, Toast.LENGTH_LONG).show()
                        // resolves the lazily injected helper
                        sheet.sessionHelper
                        val context = sheet.requireContext()
                        openSplash(context)
                    }
                    is MagentoThrowableError -> {
                        val context = sheet.requireContext()
                        // The text comes from getErrorMessage applied to the wrapped throwable,
                        // not from the error's own message.
                        sheet.showErrorSnackbar(getErrorMessage(context, error.throwable))
                    }
                    else -> {
                        val message = error.message
                        // A null, empty or whitespace-only message falls back to a fixed string
                        // resource.
                        if (!message.isNullOrBlank()) {
                            sheet.showErrorSnackbar(error.message)
                        } else {
                            sheet.showErrorSnackbar(sheet.getString(2131952275))
                        }
                    }
                }
            }
        }
    }
}
