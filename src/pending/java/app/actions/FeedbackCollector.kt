/*
 * Turns values emitted by a flow into UI feedback on a FeedbackFragment. The index decides how
 * each value is read. With 0, every value is cast to CartEffect and handed to handleEffect. Any
 * other index casts it to SimpleFeedback and shows a snackbar or toast. A value of the wrong type
 * throws ClassCastException inside emit, which ends the collection.
 */
package app.actions

import android.widget.Toast
import app.cart4.CartEffect
import app.di.SessionHelper
import app.error.CashierReferralError
import app.error.ConnectionErrorKind
import app.error.MagentoThrowableError
import app.error.NoConnectionError
import app.error.ServerError
import app.error.SessionExpiredError
import app.ui.helpers.AppUtilities
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar
import app.ui.membership.showSnackbar
import app.util.CommonUtils
import com.app.R
import com.app.core.models.SimpleFeedback
import kotlinx.coroutines.flow.FlowCollector

/**
 * index picks the interpretation of every emitted value, not just the first.
 */
class FeedbackCollector(val fragment: FeedbackFragment, val index : Int) : FlowCollector<Any> {

    override suspend fun emit(feedback: Any) {
        when(index) {

            // Every value is forwarded unchanged once the cast succeeds.
            0 -> fragment.handleEffect(feedback as CartEffect)

            else -> with(fragment) {
                // The cast result shadows the parameter, so later branches see the SimpleFeedback
                // subtype.
                when (val feedback = feedback as SimpleFeedback) {
                    is SimpleFeedback.AppErrors -> when (val error = feedback.appError) {

                        is NoConnectionError -> {
                            showErrorSnackbar(getString(R.string.no_connection))

                        }

                        is ServerError -> {
                            showErrorSnackbar(getString(R.string.error_an_unknown_error_occurred))
                        }

                        is SessionExpiredError -> {
                            // Session expiry shows a long toast and then reopens the splash screen
                            // from the fragment's context.
                            Toast.makeText(
                                requireContext(),
                                R.string.session_expired_login_again,
                                Toast.LENGTH_LONG
                            ).show()
                            val helper = sessionHelper as SessionHelper

                            AppUtilities.openSplash(requireContext())
                        }

                        is ConnectionErrorKind -> showErrorSnackbar(
                            getString(
                                R.string.an_error_occured_while_connecting
                            )
                        )

                        is MagentoThrowableError -> return showErrorSnackbar(
                            CommonUtils.getErrorMessage(
                                requireContext(),
                                error.throwable
                            )
                        )

                        is CashierReferralError -> {

                            // "info-error" and "warn-error" use a plain snackbar; any other
                            // category uses an error snackbar.
                            when (error.errorCategory) {
                                "info-error", "warn-error" -> {

                                    showSnackbar(error._message)

                                }

                                else -> {


                                    showErrorSnackbar(error._message)
                                }
                            }


                        }

                        else -> {

                            // A null or blank message falls back to the generic an_error_occurred
                            // text.
                            if (error._message?.isBlank() ?: true) {

                                showErrorSnackbar(getString(R.string.an_error_occurred))
                            } else showErrorSnackbar(error._message)
                        }

                    }


                    is SimpleFeedback.Error -> {
                        showErrorSnackbar(feedback.error.localizedMessage)

                    }

                    // The favourite outcomes are singletons matched by equality. Adding or
                    // removing a favourite shows a coloured snackbar, and a logged-out user gets
                    // an error snackbar.
                    SimpleFeedback.FavoriteActions.ProductAddedToFavorites -> {
                        showColoredSnackbar(
                            getString(R.string.product_added_to_favorite_successfully)
                        )
                    }
                    SimpleFeedback.FavoriteActions.ProductRemovedFromFavorites -> {
                        showColoredSnackbar(
                            getString(R.string.product_removed_from_favorite_successfully)
                        )
                    }
                    SimpleFeedback.FavoriteActions.UserNotLoggedInToFavoriteProduct -> {

                        showErrorSnackbar(getString(R.string.please_logged_in_to_set_product_to_favorite))
                    }

                    is SimpleFeedback.SuccessMessage -> {
                        // The success text comes from the feedback itself, not from resources.
                        showColoredSnackbar(feedback.content)

                    }

                    // Out of stock uses a fixed string. For OverStock, leftInStock.toInt() picks
                    // the plural form and leftInStock.toString() fills the quantity, so 1 left
                    // selects the singular form showing "1".
                    SimpleFeedback.StockError.OutOfStock -> showErrorSnackbar(getString(R.string.this_product_is_out_of_stock))
                    is SimpleFeedback.StockError.OverStock -> showErrorSnackbar(
                        resources.getQuantityString(
                            R.plurals.please_note_that_there_are_only_quantity_left_in_stock,
                            feedback.leftInStock.toInt(),
                            feedback.leftInStock.toString()
                        )
                    )
                }


            }
        }
    }
}
