/*
 * No-argument handler on the cart fragment whose action is picked by the branch number given at
 * construction. Branch 0 starts checkout, and branch 1 builds the CartController that renders the
 * cart, wiring CartFragmentConsumer instances for its section-toggle and comment callbacks. Any
 * other branch moves the main activity to a fixed tab and destination. Checkout results arrive
 * asynchronously through consumer objects that receive the view model, and each subscription's
 * observer is registered with the view model's composite disposable.
 */
package app.cart.actions

import io.reactivex.rxjava3.core.Single as k_2
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as b_2
import com.app.features.cart.CartController
import com.app.features.cart.CartEvent
import com.app.features.cart.CartFragment
import com.app.features.cart.CartLoadSuccessConsumer
import com.app.features.cart.CartState
import com.app.features.cart.StoreLocationConsumer
import com.app.features.main.MainActivity
import errors.ErrorReporter

class CartFragmentCallback(
  val fragment: CartFragment,
  val branch: Int,
) : () -> Any? {

  override fun invoke(): Any {
    return when (branch) {
      0 -> with(fragment.viewModel()) {
          val state = stateStore.value
          // Checkout only starts from a successfully loaded cart; in any other state the click
          // does nothing and the branch yields Unit.
          if (state is CartState.LoadingDataSuccess) {
              onEvent(CartEvent.ProceedToCheckoutClicked)
              // A logged-out user gets the cart reloaded through cartRepository2 and handled by
              // CartLoadSuccessConsumer. A logged-in user needs both price data and checkout
              // status, so the two loads are zipped into a Pair before StoreLocationConsumer
              // receives it along with the current state.
              if (!sessionManager.isLoggedIn()) {
                  val single = schedulers().applySchedulers(cartRepository2.get())
                  // observer with a success and an error callback
                  val observer = b_2(CartLoadSuccessConsumer(this), ErrorReporter(CheckoutErrorHandler(this, 0)))
                  single.g(observer)
                  compositeDisposable().a(observer)
              } else {
                  val zipped = k_2.zip(priceCalculator.repository.load(), checkoutStatusSource.get()) { first, second ->
                      Pair(first, second)
                  }
                  val single = schedulers().applySchedulers(zipped)
                  // The error path differs from the logged-out one only by the
                  // CheckoutErrorHandler branch number, 1 instead of 0.
                  val observer = b_2(StoreLocationConsumer(this, state), ErrorReporter(CheckoutErrorHandler(this, 1)))
                  single.g(observer)
                  compositeDisposable().a(observer)
              }
          }
      }
      1 -> fragment.run {
          val spanCount = viewModel().cartSettings.spanCount
          val currencyCode = viewModel().cartSettings.currencyCode
          val maxItemQuantity = viewModel().cartSettings.maxItemQuantity
          // The settings values are read at build time and passed by value; the fragment itself
          // fills two further parameters.
          CartController(
            cartHost,
            CartFragmentConsumer(this, 2),
            CartFragmentConsumer(this, 3),
            onCheckoutClick,
            onContinueShoppingClick,
            onProductClick,
            onQuantityChange,
            onQuantityInput,
            onRemoveClick,
            CartFragmentConsumer(this, 4),
            itemActionListener,
            spanCount,
            currencyCode,
            this,
            this,
            maxItemQuantity
          )
      }
      else -> fragment.presenter().run {
          if (fragment.activity is MainActivity) {
              (fragment.activity as MainActivity).run {
                  selectTab(2131296982)
                  navigateTo(2131296930)
              }
          }
      }
    }
  }

}
