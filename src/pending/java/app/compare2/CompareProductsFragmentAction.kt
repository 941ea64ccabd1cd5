/*
 * Runs one of three fragment actions selected by mode. Mode 0 builds a comparison controller from
 * the fragment's listeners, callback and an analytics count. Mode 1 loads the wishlist through the
 * view model's scheduler and subscribes with a success consumer built around a mode-2 action. Any
 * other mode forces the lazily held event and pops the navigation back stack.
 */
package app.compare2

import androidx.navigation.fragment.findNavController
import app.checkout.delivery.DispatchingHolder
import com.app.features.compare_products.listing.CompareProductsController
import com.app.features.compare_products.listing.CompareProductsFragment
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerSubscriber
import kotlin.Unit

class CompareProductsFragmentAction(
    val fragment: CompareProductsFragment,
    val mode: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> return CompareProductsController(
                fragment.clearListListener,
                fragment.refreshListener,
                fragment.viewModel.analytics.count(),
                fragment.callback
            )

            1 -> {
                val vm = fragment.viewModel
                // Mode 2 has no branch of its own, so it falls into the else branch below.
                val action = CompareProductsFragmentAction(fragment, 2)
                val result = vm.wishlistRepository.loadWishlist()
                val s = vm.schedulerCall.flatMap(result)
                // ConsumerSingleObserver takes the success consumer first and IgnoreErrorConsumer
                // for errors, so a failed wishlist load is dropped silently.
                val observer = ConsumerSubscriber(DispatchingHolder(action, 24), IgnoreErrorConsumer)
                s.subscribe(observer)
                // Registering the observer with the view model's composite disposable lets it be
                // disposed together with the view model's other subscriptions.
                vm.compositeDisposable.add(observer)
                return Unit
            }

            else -> {
                // Resolves the lazily created value before navigating back
                fragment.eventLazy.value
                // The Boolean from popBackStack is discarded, and Unit is returned whether or not
                // an entry was popped.
                fragment.findNavController().popBackStack()
                return Unit
            }
        }
    }
}
