/*
 * Provides one-argument callbacks for the replacement fragment, with the handler chosen by `kind`.
 * Kind 0 renders a ProductReplacementState: it sets the progress bar, or navigates to order
 * confirmation on success, and then hands the state to `fragment.controller`. Kind 1 shows a
 * timeout sheet. Kind 2 toggles a row's expanded flag and notifies the view model. Every other
 * kind shows an error snackbar. Each branch casts `data` unchecked, so a caller must pass the type
 * that matches `kind`, or a ClassCastException follows.
 */
package app.substitution.nav

import android.view.View
import androidx.navigation.fragment.findNavController
import app.cancelorder.SheetFlashsaleTimeoutFragment
import app.ui.membership.showErrorSnackbar
import com.app.app_substitution.databinding.FragmentProductReplacementBinding
import com.app.core.enums.OrderConfirmationMode
import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementFragment
import com.app.features.substitution.getScreenViewModel
import com.app.features.substitution.value
import com.app.features.substitution.ProductReplacementSideEffect
import com.app.features.substitution.ProductReplacementState
import kotlin.jvm.functions.Function1
import app.navigation.NavigationUtils

/** One-argument callbacks of [ProductReplacementFragment]; [kind] selects which one runs. */
class ProductReplacementStateObserver(
    val fragment: ProductReplacementFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // A null state is skipped entirely, including the controller update below.
                val productReplacementState: ProductReplacementState? = (data) as ProductReplacementState?
                if (productReplacementState != null) {
                    // This uses equality, not a type check, so only that exact loading state shows
                    // the spinner here.
                    if (productReplacementState == ProductReplacementState.EmptyLoading) {
                        (fragment.binding as FragmentProductReplacementBinding).apply {
                            progressBar.visibility = View.VISIBLE
                        }
                    } else {
                        if (productReplacementState is ProductReplacementState.ChoosingReplacements) {
                            val binding: FragmentProductReplacementBinding =
                                fragment.binding as FragmentProductReplacementBinding
                            // While choosing replacements, the spinner is visible only during
                            // submission, for example `isSubmitting` true gives VISIBLE and false
                            // gives GONE.
                            val submitting: Boolean =
                                (productReplacementState as ProductReplacementState.ChoosingReplacements).isSubmitting
                            binding.apply {
                                val visibility: Int = View.GONE
                                binding.progressBar.visibility =
                                    if (submitting) View.VISIBLE else visibility
                            }
                        } else if (productReplacementState is ProductReplacementState.ReviewingSubstitution) {
                            val binding2: FragmentProductReplacementBinding =
                                fragment.binding as FragmentProductReplacementBinding
                            val submitting2: Boolean =
                                (productReplacementState as ProductReplacementState.ReviewingSubstitution).isSubmitting
                            binding2.apply {
                                val visibility2: Int = View.GONE
                                binding2.progressBar.visibility =
                                    if (submitting2) View.VISIBLE else visibility2
                            }
                        } else if (productReplacementState is ProductReplacementState.SubmittedSuccessfully) {
                            val event: ProductReplacementState.SubmittedSuccessfully =
                                productReplacementState as ProductReplacementState.SubmittedSuccessfully
                            // The order number becomes `orderOneNumber`; the confirmation screen
                            // gets no second or third number.
                            val orderNumber: String = event.orderNumber
                            // The spinner is left unchanged in this branch, and navigation runs
                            // before the controller receives the state.
                            NavigationUtils.navigate(
                                fragment.findNavController(),
                                OrderConfirmationAction(
                                    OrderConfirmationMode.SUBSTITUTION,
                                    orderNumber
                                )
                            )
                        } else {
                            (fragment.binding as FragmentProductReplacementBinding).apply {
                                // Any other state hides the spinner.
                                progressBar.visibility = View.GONE
                            }
                        }
                    }
                    // Every non-null state reaches the controller, and only after the view has
                    // been updated for it.
                    fragment.controller.state = productReplacementState
                }
            }
            1 -> {
                // Any side effect other than TimeOut is accepted and ignored.
                data as ProductReplacementSideEffect
                if (data is ProductReplacementSideEffect.TimeOut) {
                    SheetFlashsaleTimeoutFragment().show(
                        fragment.childFragmentManager,
                        SheetFlashsaleTimeoutFragment::class.simpleName
                    )
                }
            }
            2 -> {
                // `data` is the row position, used as the key into the expanded-state map.
                val position: Int = data as Int
                val vm = fragment.getScreenViewModel()
                (vm.stateHolder.value as? ProductReplacementState.ReviewingSubstitution)?.also { state ->
                    state.expandedProductStateMap.also {
                        // Flips the flag in place on the current state object, so false becomes
                        // true. `!!` throws if the position has no entry. If the current state is
                        // not ReviewingSubstitution, nothing happens at all.
                        it[position] = !it[position]!!
                    }
                    // The map was changed in place, so this event is what tells the view model to
                    // react.
                    vm.handleEvent(ProductReplacementEvent.OnExpandedStateChanged)
                }
            }
            else -> {
                // Any `kind` above 2 is treated as an error message to show.
                val message: String = data as String
                fragment.showErrorSnackbar(message)
            }
        }
    }
}
