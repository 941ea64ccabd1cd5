/*
 * Turns cancel reasons states into view changes and error side effects into user messages, acting
 * directly on the sheet's binding, dialog and session helper. For states, the content flipper's
 * child index selects loading (0), content (1) or failure (2), and the submit button's loading
 * indicator shows while work is in progress. For side effects, each error type maps to a fixed
 * string resource, a message derived from a throwable, or the error's own message; a session
 * expiry restarts the app.
 */
package app.cancelreasons

import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import android.os.Bundle
import app.di.SessionHelper
import app.error.ErrorDetail
import app.error.GenericError
import app.error.MagentoThrowableError
import app.error.NoConnectionError
import app.error.SessionExpiredError
import app.ui.membership.showErrorSnackbar
import app.util.CommonUtils
import com.app.features.cancelreasons.CancelReasonsBottomSheet
import com.app.features.cancelreasons.CancelReasonsSideEffect
import com.app.features.cancelreasons.CancelReasonsState
import com.google.android.material.radiobutton.MaterialRadioButton
import net.sydalor.BaseCustomer

// Kind 0 renders screen states, any other kind handles side effects.
class CancelReasonsStateConsumer(
    val sheet: CancelReasonsBottomSheet,
    val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 ->
                when (val state = value as CancelReasonsState) {
                    CancelReasonsState.LoadingData -> {
                        sheet.binder.contentFlipper.displayedChild = 0
                        sheet.binder.submitButton.showLoading()
                    }

                    is CancelReasonsState.LoadingDataFailed -> {
                        sheet.binder.contentFlipper.displayedChild = 2
                        sheet.binder.submitButton.hideLoading()
                    }

                    is CancelReasonsState.LoadingDataSuccess -> {
                        sheet.binder.submitButton.hideLoading()
                        sheet.binder.contentFlipper.displayedChild = 1
                        // Clearing first keeps repeated success states from stacking duplicate
                        // buttons; each new button gets a generated id so the group can track
                        // which one is checked, and the reason text doubles as the tag that the
                        // click listener submits.
                        sheet.binder.reasonsGroup.removeAllViews()
                        for (reason in state.reasons) {
                            val radioButton = MaterialRadioButton(sheet.requireContext())
                            radioButton.id = View.generateViewId()
                            radioButton.text = reason as String
                            radioButton.tag = reason
                            sheet.binder.reasonsGroup.addView(radioButton)
                        }
                        // INVISIBLE hides the free-text input while keeping its layout space,
                        // until the checked-change listener reveals it once a reason is picked.
                        sheet.binder.otherReasonInput.visibility = View.INVISIBLE
                    }

                    is CancelReasonsState.OrderCancelled -> {
                        // An empty bundle is sent under the result key before closing, so a
                        // listener for that key learns only that the cancellation happened.
                        sheet.setFragmentResult("order-cancelled", Bundle())
                        sheet.dismiss()
                    }

                    is CancelReasonsState.CancellingOrder ->
                        sheet.binder.submitButton.showLoading()

                    // A failed cancellation closes the sheet rather than returning to the reason
                    // list.
                    CancelReasonsState.OrderCancelledFailed -> {
                        sheet.binder.submitButton.hideLoading()
                        sheet.dismiss()
                    }

                    CancelReasonsState.UnInitialized -> Unit
                }

            else ->
                when (val sideEffect = value as CancelReasonsSideEffect) {
                    is CancelReasonsSideEffect.ShowError -> {
                        val error: ErrorDetail = sideEffect.error
                        when (error) {
                            is NoConnectionError ->
                                sheet.showErrorSnackbar(sheet.getString(2131952370))

                            is SessionExpiredError -> {
                                // A long toast is shown first, then the session helper restarts
                                // the app using the sheet's context.
                                Toast.makeText(sheet.requireContext(), 2131952673, Toast.LENGTH_LONG).show()
                                val sessionHelper = sheet.sessionHelper.value as SessionHelper
                                val context = sheet.requireContext()
                                sessionHelper.restartApp(context)
                            }

                            is MagentoThrowableError -> {
                                val context = sheet.requireContext()
                                sheet.showErrorSnackbar(CommonUtils.getErrorMessage(context, error.throwable))
                            }

                            is GenericError ->
                                sheet.showErrorSnackbar(sheet.getString(2131952275))

                            else -> {
                                // Other error types show their own message when it has
                                // non-whitespace text, otherwise the same generic string as
                                // GenericError.
                                val message = error.message
                                if (message != null && !message.isBlank()) {
                                    sheet.showErrorSnackbar(message)
                                } else {
                                    sheet.showErrorSnackbar(sheet.getString(2131952275))
                                }
                            }
                        }
                    }
                }
        }
    }
}
