/*
 * One-argument observer that dispatches on an integer id fixed at construction. A single class
 * therefore handles the order-details screen's navigation requests, state and side-effect streams,
 * reorder results, section toggles and the call-phone action. Each branch casts the untyped
 * argument to the type its source emits, so pairing an id with the wrong source fails with a
 * ClassCastException. Branches act through the fragment's controller, view model or NavController
 * and keep no state beyond the fragment and id.
 */
package app.features.statebuilders

import android.content.Intent
import android.net.Uri
import app.cart.CartUpdate
import app.result.LoadStatus
import app.result.Result2
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.core.enums.CategoryPageMode
import com.app.core.models.AppOrderDetails
import com.app.features.orderdetails.OrderDetailsFragment
import com.app.features.orderdetails.OrderDetailsSideEffect
import com.app.features.orderdetails.OrderDetailsState
import com.google.protobuf.navigateTo
import app.navigation.navigateSafely as navigateWithAnimations

class OrderDetailsObserver(
    private val fragment: OrderDetailsFragment,
    val id: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (id) {
            0 -> {
                // Id 0 sends the order's orderId to the rating sheet; OrderDetailsCallback0 hands
                // an instance with this id to the controller.
                val orderDetails = it as AppOrderDetails
                val orderId = orderDetails.orderId
                fragment.findNavController().navigateWithAnimations(
                    ActionOrderDetailsFragmentToOrderRatingBottomSheet(orderId)
                )
            }

            1 -> {
                val viewState = it as OrderDetailsState
                // Id 1 renders view states. LoadingData and LoadingDataSuccess pass straight
                // through, a failure goes to handleSessionError first, and UnInitialized returns
                // early so the controller never receives it.
                when (viewState) {
                    OrderDetailsState.LoadingData -> Unit
                    is OrderDetailsState.LoadingDataFailed -> {
                        fragment.handleSessionError(viewState.error)
                    }

                    is OrderDetailsState.LoadingDataSuccess -> Unit
                    OrderDetailsState.UnInitialized -> return
                }
                // This is reached for every state except UnInitialized, including failures once
                // their error has been handled.
                fragment.controller.setState(viewState)
            }
            2 -> {
                // Id 2 handles one-off side effects: errors are shown, and the two navigation
                // effects open the categories page in parent mode or the cart.
                when (val effect = it as OrderDetailsSideEffect) {
                    is OrderDetailsSideEffect.ShowError -> {
                        fragment.showError(effect.error)
                    }
                    OrderDetailsSideEffect.NavigateToCategories -> {
                        fragment.findNavController().navigateWithAnimations(
                            ToCategoriesAction(
                                CategoryPageMode.PARENT_CATEGORY
                            )
                        )
                    }
                    OrderDetailsSideEffect.NavigateToEditMyCart -> {
                        // navigateTo is called as an extension on the destination id and receives
                        // this NavController.
                        fragment.findNavController().run { R.id.myCartFragment.navigateTo(this) }
                    }
                }
            }
            3 -> {
                // Id 3 follows reorder progress. The generic cast is unchecked, so a Result2 of
                // another type fails only when its data is used.
                val viewState = it as Result2<CartUpdate?>
                when (viewState.status) {
                    LoadStatus.LOADING -> {
                        // The progress bar is shown on LOADING and hidden on both SUCCESS and
                        // ERROR, so either outcome clears it.
                        fragment.controller.updateShowingReOrderProgressbar(true)
                    }
                    LoadStatus.SUCCESS -> {
                        fragment.controller.updateShowingReOrderProgressbar(false)
                        // A success with null data only hides the progress bar.
                        viewState.data?.also { cartUpdate ->
                            val addedItems = cartUpdate.items
                            val hasFailures = cartUpdate.hasFailures

                            // With failures, an empty added list shows the out-of-stock sheet and
                            // a partial add shows an error snackbar. Without failures, the added
                            // count is shown; for example, three items put "3" into
                            // added_n_items_to_cart.
                            if (hasFailures) {
                                if (addedItems.isEmpty()) {
                                    OutOfStockSheet().show(
                                        fragment.childFragmentManager,
                                        fragment.tag
                                    )
                                } else {
                                    fragment.showErrorSnackbar(
                                        fragment.getString(R.string.failed_to_add_to_cart),
                                        fragment.getString(R.string.tag_got_it)
                                    )
                                }
                            } else {
                                // The toolbar is reconfigured only after a reorder with no
                                // failures, before the confirmation snackbar appears.
                                fragment.navigator.configureToolbar(fragment)
                                fragment
                                    .showColoredSnackbar(
                                        fragment.getString(
                                            R.string.added_n_items_to_cart,
                                            addedItems.size.toString()
                                        ),
                                    )
                            }
                        }
                    }
                    // An error only hides the progress bar; this branch shows no message.
                    LoadStatus.ERROR -> {
                        fragment.controller.updateShowingReOrderProgressbar(false)
                    }
                }
            }
            4 -> {
                // Ids 4, 5 and 6 store the expanded flag for shipping, payment or products and
                // then request a model build so the list reflects it.
                val shippingExpanded = it as Boolean
                fragment.controller.setShippingExpanded(shippingExpanded)
                fragment.controller.requestModelBuild()
            }

            5 -> {
                val billingExpanded = it as Boolean
                fragment.controller.setPaymentExpanded(billingExpanded)
                fragment.controller.requestModelBuild()
            }

            6 -> {
                val productsExpanded = it as Boolean
                fragment.controller.setProductsExpanded(productsExpanded)
                fragment.controller.requestModelBuild()
            }
            7 -> {
                // Id 7 opens the dialer with the number prefilled, for example "12345" becomes
                // tel:12345; ACTION_DIAL leaves placing the call to the user.
                val phone = it as String
                val call = "tel:$phone"
                fragment.requireActivity().startActivity(
                    Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(call) }
                )
            }
            else -> {
                // Any other id opens the cancel-order sheet for the order's number, which
                // CancelOrderBottomSheetArgs reads back under the same key.
                val orderDetails = it as AppOrderDetails
                val orderNumber = orderDetails.orderNumber
                fragment.findNavController().navigateWithAnimations(
                    ActionOrderDetailsFragmentToCancelOrderBottomSheet(orderNumber)
                )
            }
        }
    }
}
