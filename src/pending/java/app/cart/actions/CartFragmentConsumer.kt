/*
 * Single-argument handler on the cart fragment whose behaviour is picked by the branch number
 * given at construction. Branch 0 renders a CartState, and branch 1 turns a CartSideEffect into a
 * message or navigation. Branches 2 and 3 toggle expandable controller sections, and branch 4
 * turns a comment request into a side effect that branch 1 later consumes. Branch 5 sends a zero
 * quantity, and any other branch opens product details. The argument is cast to the type each
 * branch expects, so a wrong type fails at the cast.
 */
package app.cart.actions

import alerts.showMessage
import android.os.Bundle
import com.app.cart.R
import com.app.core.enums.LoginMode
import com.app.core.enums.MapMode
import com.app.core.models.ProductCartMerger
import com.app.features.address.AddressMode
import com.app.features.cart.CartFragment
import com.app.features.cart.CartSideEffect
import com.app.features.cart.CartState
import com.app.ui.models.product.AppProduct
import com.google.firebase.analytics.FirebaseAnalytics
import helpers.formatAmount
import fragments.requireNavController
import fragments.findNavController as findNavControllerById
import app.navigation.navigateSafely
import tracking.trackEvent

class CartFragmentConsumer(
  val fragment: CartFragment,
  val branch: Int,
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any {
    return when (branch) {
      0 -> fragment.run {
          val state = p1 as CartState?
          when (state) {
              // This case matches by equality, so only a LoadingData built with null reaches it;
              // it stops the refresh indicator and shows the plain title.
              CartState.LoadingData(null) -> {
                  binding.refreshLayout.isRefreshing = false
                  titleHost?.setToolbarTitle(getString(2131951822))
              }
              is CartState.LoadingDataFailed -> {
                  showError(state.error)
                  binding.refreshLayout.isRefreshing = false
                  titleHost?.setToolbarTitle(getString(2131951822))
              }
              is CartState.CheckingCheckoutStatus -> {
                  // Both checkout checking and a loaded cart put a count in the title, computed by
                  // ProductCartMerger from the non-empty cart products and formatted into the
                  // title string.
                  val productList = ProductCartMerger.getNoNEmptyCartProductsList(state.data.items)
                  val sumCount = ProductCartMerger.getSumOfItemsInCart(productList)
                  binding.refreshLayout.isRefreshing = false
                  titleHost?.setToolbarTitle(getString(2131951823, sumCount.toString()))
              }
              is CartState.LoadingDataSuccess -> {
                  val cartItemList = state.data.items
                  analytics().apply {
                      // Clearing first means cartItems mirrors only the latest loaded cart instead
                      // of growing on every state emission.
                      cartItems.clear()
                      cartItemList.mapIndexed { _, item ->
                          createItemBundle(item.sku, item.name).apply {
                              putLong(FirebaseAnalytics.Param.QUANTITY, item.quantity.toLong())
                              // Price and currency are added only when the item has a price, so a
                              // line with quantity 2 and no price yields a bundle with quantity 2
                              // but no price or currency keys.
                              item.price?.let { price ->
                                  putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble())
                                  putString(FirebaseAnalytics.Param.CURRENCY, "EGP")
                              }
                          }
                      }.also { cartItems.addAll(it) }
                  }

                  // The view-cart event carries every bundle collected above as one parcelable
                  // items array.
                  analytics().apply {
                      val bundle = Bundle()
                      bundle.putParcelableArray(
                          FirebaseAnalytics.Param.ITEMS,
                          cartItems.toTypedArray()
                      )
                      analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle)
                  }
                  val productList = ProductCartMerger.getNoNEmptyCartProductsList(state.data.items)
                  val sumCount = ProductCartMerger.getSumOfItemsInCart(productList)
                  binding.refreshLayout.isRefreshing = false
                  titleHost?.setToolbarTitle(getString(2131951823, sumCount.toString()))
              }
              // nothing is rendered before the first state arrives
              CartState.UnInitialized -> return Unit
              else -> {
              }
          }

          // Every state except UnInitialized reaches the controller, including states the else
          // branch leaves untouched; a null state matches only else and throws here.
          controller.setState(state!!)
      }
      1 -> fragment.run {
          when (val effect = p1 as CartSideEffect) {
              is CartSideEffect.ShowError -> showErrorMessage(effect.message)
              is CartSideEffect.GoToAddAddressForCheckout -> {
                  showMessage(getString(2131951934), getString(2131951708))
                  presenter()
                  val storeCode = effect.storeCode
                  requireNavController().navigateSafely(
                      ActionCartFragmentToMapFragment(
                          mode = MapMode.FROM_CART,
                          storeCode = storeCode,
                          addressMode = AddressMode.TOCHECKOUT
                      )
                  )
              }
              is CartSideEffect.ShowItemsOutOfStockMessage -> {
                  presenter()
                  val productsList = effect.productsList
                  requireNavController().navigateSafely(
                      ActionCartFragmentToRemoveProductsOutOfStockBottomSheet(productsList.toTypedArray())
                  )
              }
              is CartSideEffect.GoToCheckoutDirectly -> {
                  analytics().trackEvent("proceed_checkout")
                  presenter()
                  // The lookup on the main navigation host is nullable, so if it returns null the
                  // navigation is skipped without error.
                  findNavControllerById(R.id.mainNavHost)?.let { it.navigate(2131296357) }
              }
              CartSideEffect.GoToAuthenticate -> {
                  presenter()
                  findNavControllerById(R.id.mainNavHost)?.navigateSafely(
                      ActionCartFragmentToLoginFragment(LoginMode.CHECKOUT)
                  )
              }
              is CartSideEffect.ShowAddCommentView -> {
                  presenter()
                  val cartProduct = effect.cartProduct
                  requireNavController().navigateSafely(
                      ActionCartFragmentToAddCommentToCartBottomSheet(cartProduct.cartItemId, cartProduct.note)
                  )
              }
              CartSideEffect.ShowAuthenticateToAddComment -> showMessage(getString(2131952148))
              is CartSideEffect.ShowMinimumOrderAmountError ->
                  showMessage(getString(2131952008, formatAmount(effect.amount)))
          }
          Unit
      }
      2 -> fragment.run {
          val isExpanded = p1 as Boolean
          viewModel()
          // The rebuild request follows the flag change so the new section state is used in the
          // controller's next build.
          controller.setExpandGroceriesSection(isExpanded)
          controller.requestModelBuild()
      }
      3 -> fragment.run {
          val isExpanded = p1 as Boolean
          viewModel()
          controller.setExpandElectronicsSection(isExpanded)
          controller.requestModelBuild()
      }
      // Login state decides the effect: logged out posts ShowAuthenticateToAddComment, which
      // branch 1 shows as a message, while logged in posts ShowAddCommentView for this product.
      4 -> {
          val product = p1 as AppProduct.CartProduct
          fragment.viewModel().run {
              if (!sessionManager.isLoggedIn()) {
                  postSideEffect(CartSideEffect.ShowAuthenticateToAddComment)
              } else {
                  postSideEffect(CartSideEffect.ShowAddCommentView(product))
              }
          }
          Unit
      }
      // A quantity of 0 goes through the same onQuantityChange path as other quantity edits.
      5 -> fragment.viewModel().onQuantityChange(p1 as AppProduct.CartProduct, 0f)
      else -> fragment.run {
          val product = p1 as AppProduct.CartProduct
          presenter()
          val urlKey = product.urlKey
          // Only urlKey is passed, so isFlashSale takes its false default; a null navigation
          // controller skips the navigation.
          findNavControllerById(R.id.mainNavHost)?.navigateSafely(
              ActionCartFragmentToProductDetailsFragment(urlKey)
          )
          Unit
      }
    }
  }
}
