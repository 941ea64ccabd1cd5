/*
 * Drives the cart screen: it loads cart data, keeps items and prices current while the cart is
 * loaded, and decides what happens when checkout is requested. ProceedToCheckoutClicked moves a
 * loaded cart into CheckingCheckoutStatus. The OnLoadingSuccess that follows picks one side effect
 * from a fixed order of checks: out-of-stock items, then the minimum order amount, then login,
 * then address, and otherwise direct checkout. Both the loaded state and the checking state accept
 * product and price updates by copying the cart. A refresh from LoadingDataSuccess or LoadingData
 * keeps the event's products, while a refresh from CheckingCheckoutStatus or LoadingDataFailed
 * starts with none.
 */
package app.cart

import com.app.features.cart.CartEvent
import com.app.features.cart.CartSideEffect
import com.app.features.cart.CartState
import statemachine.StateReducer

class CartStateReducer : StateReducer<CartState, CartEvent, CartSideEffect>() {
        override fun reduce(currentState: CartState, event: CartEvent): SideEffectDeclaration<CartState, CartSideEffect> {
                // Inside each block the current state is the receiver, so copy(...) and fields
                // such as cart and minimumOrderAmount refer to that state.
                return from(currentState) {
                        on<CartState.UnInitialized, CartEvent.OnStart> { event ->
                                transitionTo(CartState.LoadingData(event.products), null)
                        }
                        on<CartState.CheckingCheckoutStatus, CartEvent.OnProductsUpdated> { event ->
                                transitionTo(copy(cart = cart.copy(items = event.items), products = event.products), null)
                        }
                        on<CartState.CheckingCheckoutStatus, CartEvent.OnPricesUpdated> { event ->
                                transitionTo(copy(cart = cart.copy(subTotalIncludingTax = event.subTotalIncludingTax, subtotalWithDiscountExcludingTax = event.subtotalWithDiscountExcludingTax)), null)
                        }
                        on<CartState.CheckingCheckoutStatus, CartEvent.OnLoadingSuccess> { event ->
                                val newState = CartState.LoadingDataSuccess(event.cart, event.hasAddress, minimumOrderAmount, event.pricesExcludeTax, event.products, false)
                                // The new state keeps minimumOrderAmount from the checking state
                                // rather than from the event, and it resets isAddingNewProduct to
                                // false.
                                val loadedCart = event.cart
                                // The minimum order check uses the tax mode of the loaded cart
                                val sideEffect: CartSideEffect = if (loadedCart.items.any { it.isNotAvailableToCheckout }) {
                                        // Items that cannot be checked out take priority over
                                        // every later check. For example, a cart with one such
                                        // item shows this message even when the user is logged out
                                        // or has no address.
                                        CartSideEffect.ShowItemsOutOfStockMessage(loadedCart.items.filter { it.isNotAvailableToCheckout })
                                } else if ((!event.pricesExcludeTax && loadedCart.subTotalIncludingTax < minimumOrderAmount) || (event.pricesExcludeTax && loadedCart.subtotalWithDiscountExcludingTax < minimumOrderAmount)) {
                                        // The threshold is compared with the subtotal that matches
                                        // the tax mode. With pricesExcludeTax false and
                                        // minimumOrderAmount 20, a subTotalIncludingTax of 15
                                        // lands here; with pricesExcludeTax true,
                                        // subtotalWithDiscountExcludingTax is compared instead.
                                        CartSideEffect.ShowMinimumOrderAmountError(minimumOrderAmount)
                                } else if (!event.isLoggedIn) {
                                        CartSideEffect.GoToAuthenticate
                                } else if (!event.hasAddress) {
                                        // This branch is reached only when the user is logged in
                                        // but has no address, and a null addressReference is
                                        // replaced before the side effect is built.
                                        CartSideEffect.GoToAddAddressForCheckout(event.addressReference ?: "")
                                } else {
                                        CartSideEffect.GoToCheckoutDirectly()
                                }
                                // The checking state is left for LoadingDataSuccess whichever side
                                // effect was chosen.
                                transitionTo(newState, sideEffect)
                        }
                        on<CartState.CheckingCheckoutStatus, CartEvent.OnLoadingFailed> { event ->
                                transitionTo(CartState.LoadingDataSuccess(cart, hasAddress, minimumOrderAmount, pricesExcludeTax, products, false), CartSideEffect.ShowError(event.error))
                        }
                        on<CartState.CheckingCheckoutStatus, CartEvent.OnRefresh> { _ ->
                                transitionTo(CartState.LoadingData(null), null)
                        }
                        on<CartState.LoadingDataSuccess, CartEvent.OnRefresh> { event ->
                                transitionTo(CartState.LoadingData(event.products), null)
                        }
                        on<CartState.LoadingDataSuccess, CartEvent.OnProductsUpdated> { event ->
                                transitionTo(copy(cart = cart.copy(items = event.items), products = event.products), null)
                        }
                        on<CartState.LoadingDataSuccess, CartEvent.OnAddingNewProductChanged> { event ->
                                transitionTo(copy(isAddingNewProduct = event.isAddingNewProduct), null)
                        }
                        on<CartState.LoadingDataSuccess, CartEvent.OnNewProductsAdded> { event ->
                                transitionTo(copy(cart = cart.copy(items = event.items), products = event.products, isAddingNewProduct = false), null)
                        }
                        on<CartState.LoadingDataSuccess, CartEvent.OnPricesUpdated> { event ->
                                transitionTo(copy(cart = cart.copy(subTotalIncludingTax = event.subTotalIncludingTax, subtotalWithDiscountExcludingTax = event.subtotalWithDiscountExcludingTax)), null)
                        }
                        on<CartState.LoadingDataSuccess, CartEvent.ProceedToCheckoutClicked> {
                                // The checking state copies the loaded fields except
                                // isAddingNewProduct, which comes back as false on either the
                                // success or the failure path.
                                transitionTo(CartState.CheckingCheckoutStatus(cart, hasAddress, minimumOrderAmount, pricesExcludeTax, products), null)
                        }
                        on<CartState.LoadingData, CartEvent.OnLoadingSuccess> { event ->
                                transitionTo(CartState.LoadingDataSuccess(event.cart, event.hasAddress, event.minimumOrderAmount, event.pricesExcludeTax, event.products, false), null)
                        }
                        on<CartState.LoadingData, CartEvent.OnLoadingFailed> { event ->
                                transitionTo(CartState.LoadingDataFailed(event.error), null)
                        }
                        on<CartState.LoadingData, CartEvent.OnRefresh> { event ->
                                transitionTo(CartState.LoadingData(event.products), null)
                        }
                        on<CartState.LoadingDataFailed, CartEvent.OnRefresh> { _ ->
                                transitionTo(CartState.LoadingData(null), null)
                        }
                }
        }
}
