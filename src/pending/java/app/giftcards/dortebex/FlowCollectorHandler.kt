/*
 * Acts as one FlowCollector for several screens. The mode fixed at construction decides what type
 * this$0 and each emitted value are cast to and how the value is handled. If the mode does not
 * match the receiver or value type, the first emit fails with ClassCastException. Modes 0 to 9
 * cover the gift-card loading button, splash retry, checkout, home, main activity, saved cards and
 * a few other receivers. Any other mode forwards the value to a BaseViewModel as a ViewEvent.
 */
package app.giftcards.dortebex

import android.os.Build
import android.view.View
import base.BaseViewModel
import app.cart4.ViewEvent
import callbacks.ViewModelCallback
import checkoutevents.AddToCartFailed
import checkoutevents.CheckoutEvent
import app.checkout.nav.ShowCashierReferralExpectedError
import com.app.features.account.R
import com.app.features.checkout.CheckoutFragment
import com.app.features.giftcards.dortebex.DorteBexFragment
import com.app.features.home.HomeFragment
import com.app.features.main.MainActivity
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.my_saved_cards.MySavedCardsState
import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashScreenState
import com.app.features.splash.SplashViewModel
import app.ui.membership.showErrorSnackbar
import extensions.showSnackbarWithAction
import flows.observe
import homeevents.AddToCartFailedEvent
import app.navigation.CashierReferralErrorEvent
import app.navigation.CashierRewardAcquiredEvent
import app.navigation.ExitingPromoCodeMessageEvent
import homeevents.HomeEvent
import app.dispatch.AppInitializer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import mainevents.MainActivityEvent

// Shared collector; `$mode` selects which flow's values are handled and how `this$0` is used.
public class FlowCollectorHandler(
  private val `this$0`: Any,
  private val `$mode`: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?): Unit {
    when (`$mode`) {
      0 -> {
        // The value must be a GiftCardEvent. Only its loading flag is read: true shows the spinner
        // on loadingButton and false hides it.
        val it = value as GiftCardEvent
        it.loading.let {
          if (it) {
            (`this$0` as DorteBexFragment).binding.loadingButton.showLoading()
          } else {
            (`this$0` as DorteBexFragment).binding.loadingButton.hideLoading()
          }
        }
      }
      1 -> {
        (`this$0` as Dg.e_2).e.onNext(value)
        // After the value is forwarded, decrementAndGet runs on the receiver. A result of 0 or
        // less suspends the collector and passes its continuation to g.set, so emit does not
        // return until that continuation is resumed. Otherwise ensureActive on c throws if that
        // context is cancelled.
        if (Dg.e_2.f.decrementAndGet(`this$0` as Dg.e_2) <= 0L) {
          suspendCancellableCoroutine<Unit> { cont ->
            Dg.e_2.g.set(`this$0` as Dg.e_2, cont)
          }
        } else {
          (`this$0` as Dg.e_2).c.ensureActive()
        }
      }
      // The value must be a Number and is converted to Float before it is passed on, so an Int 3
      // arrives as 3.0f.
      2 -> {
        (`this$0` as F0.E0_2).a.g((value as Number).toFloat())
      }
      3 -> {
        with(`this$0` as SplashViewModel) {
          val current = state.value
          // A retry starts only from the failed or never-started state. An emission in any other
          // state, such as during loading, changes nothing.
          if (current == SplashScreenState.LoadingFailed || current == SplashScreenState.Uninitialized) {
            // Both cached entries are removed before OnStart, so the restart loads configuration
            // and available areas again.
            configRepository.cache.value.remove("app-configuration")
            locationRepository.cache.value.remove("available-areas")
            onEvent(SplashScreenEvent.OnStart)
            // Navigation loading is observed with ViewModelCallback modes 2 and 3 on this view
            // model, plus an AppInitializer in mode 14.
            observe(navigationRepository.load(), ViewModelCallback(this, 2), ViewModelCallback(this, 3), AppInitializer(14))
          }
        }
      }
      4 -> {
        // The call runs only on Android 14 (API 34) and later. On older versions the emission is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          K.h_2.a.a((`this$0` as K.u_2).o(), ((`this$0` as K.u_2).b as View))
        }
      }
      5 -> {
        // Only the referral error and the add-to-cart failure are matched. Any other CheckoutEvent
        // does nothing.
        when (val it = value as CheckoutEvent) {
          is ShowCashierReferralExpectedError -> (`this$0` as CheckoutFragment).showError(it.error)
          AddToCartFailed -> (`this$0` as CheckoutFragment).showErrorSnackbar(
            (`this$0` as CheckoutFragment).getString(R.string.intelligent_cart_error_adding_product)
          )
        }
      }
      6 -> {
        // Four home events are matched, each shown as a snackbar or an error. Any other HomeEvent
        // does nothing.
        when (val it = value as HomeEvent) {
          is CashierRewardAcquiredEvent -> (`this$0` as HomeFragment).showSnackbarWithAction(it.message)
          is CashierReferralErrorEvent -> (`this$0` as HomeFragment).showError(it.error)
          AddToCartFailedEvent -> (`this$0` as HomeFragment).showErrorSnackbar(
            (`this$0` as HomeFragment).getString(R.string.intelligent_cart_error_adding_product)
          )
          is ExitingPromoCodeMessageEvent ->
            (`this$0` as HomeFragment).showSnackbarWithAction(
              (`this$0` as HomeFragment).getString(R.string.cashier_voucher_is_already_added_to_your_cart, it.cashierVoucher)
            )
        }
      }
      7 -> {
        when (value as MainActivityEvent) {
          // A matching event switches the activity to the first tab, index 0.
          MainActivityEvent -> (`this$0` as MainActivity).selectTab(0)
        }
      }
      8 -> {
        // Cancellation is checked before handling, so a state that arrives after the collecting
        // coroutine is cancelled is not rendered.
        coroutineContext.ensureActive()
        val it = value as MySavedCardsState
        with(`this$0` as MySavedCardsFragment) {
          when (it) {
            is MySavedCardsState.LoadingDataFailed -> showError(it.error)
            is MySavedCardsState.LoadingDataSuccess ->
              (mainHost as MainActivity?)?.setTitle(getString(R.string.account_my_saved_cards))
            else -> Unit
          }
          // Every state is handed to the epoxy controller, including states with no branch above.
          // This happens after the error or title handling.
          epoxyController.value.setState(it)
        }
      }
      // The receiver is a no-argument function, so the emitted value is ignored and each emission
      // simply triggers the call.
      9 -> {
        (`this$0` as () -> Unit).invoke()
      }
      else -> {
        (`this$0` as BaseViewModel<*, *, *>).handleEvent(value as ViewEvent)
      }
    }
  }
}
