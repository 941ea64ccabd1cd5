/*
 * Builds pieces of the reviews listing screen on demand, one per mode: parsed arguments (0), a
 * controller (1), Koin parameters holding the SKU (2), and a startup call on the view model (any
 * other mode).
 */
package app.state.transitions

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.di.AppComponent
import app.di.FragmentArgsProvider
import org.koin.core.parameter.ParametersHolder
import com.app.features.reviews.ReviewsListingController
import com.app.features.reviews.ReviewsListingEvent
import com.app.features.reviews.ReviewsListingFragment
import com.app.features.reviews.ReviewsListingViewModel

/**
 * Initializers of the reviews listing screen, selected by [mode].
 */
class ReviewsListingLazyFactory(
    val fragment: ReviewsListingFragment,
    val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            fragment.appComponentLazy.value as AppComponent
            // NavArgsLazy parses the bundle through ReviewsListingFragmentArgs.fromBundle, so a
            // missing or null required argument throws at this point.
            val args = NavArgsLazy(ReviewsListingFragmentArgs::class) {
                FragmentArgsProvider(fragment, 12).invoke() as Bundle
            }.value
            SpinnerSelectionListener(
                args.productSku,
                args.productName,
                args.productImage,
                args.productPrice,
            )
        }

        // The nested mode-3 factory, when invoked, gets the view model, sends OnStart and then
        // loads reviews, in that order.
        1 -> ReviewsListingController(fragment, ReviewsListingLazyFactory(fragment, 3))
        2 -> ParametersHolder(
            2,
            arrayOf<Any?>((fragment.argsLazy.value as SpinnerSelectionListener).productSku).toMutableList()
        )
        else -> {
            val vm = fragment.viewModelLazy.value as ReviewsListingViewModel
            vm.handleEvent(ReviewsListingEvent.OnStart)
            ReviewsListingViewModel.loadReviews(vm, 0, 3)
            Unit
        }
    }
}
