/*
 * Routes a view click to one handler, chosen by the integer type fixed at construction, with
 * target cast to the class that branch expects. Most branches pass the target and the clicked view
 * to a static handler on the target's class. A few do the work inline: popping navigation,
 * clearing search text, toggling password visibility, and validating checkout before saving a
 * delivery slot. A type with no branch, such as 7 or 8, makes the click do nothing. A target of
 * the wrong class fails with ClassCastException only when the click happens, not at construction.
 */
package app.dispatch

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.callbacks.SwitchedCallback
import app.cancelorder.CancelOrderFragment
import app.checkout.nav.DeliveryTimeSelectionTask
import app.checkout.nav.DialogController
import app.controller.R
import app.lambdas.SwitchedFunction0
import app.navigation.NavigationUtils
import app.navigation.SafeNavigation
import app.network.errors.ApolloErrorReporter
import app.ui.search.PasswordFieldHolder
import app.ui.search.SearchBarHolder
import app.ui.search.SearchController
import fragments.FragmentViewFinder
import com.app.core.epoxy.EmptyErrorPage
import com.app.core.epoxy.HomeBanner
import com.app.core.epoxy.HomeCategory
import com.app.core.epoxy.LetterModelEpoxy
import com.app.core.epoxy.MainOffer
import com.app.core.epoxy.NoInternetConnection
import com.app.features.cart.remove_products_out_of_stock.views.RemoveProductsOutOfStockHeaderEpoxyModel
import com.app.features.cart.views.CartBottomView
import com.app.features.cart.views.CartProductItem
import com.app.features.cart.views.EmptyCartItem
import app.checkout.nav.CheckoutEventHandler
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.features.reviews.ReviewsListingFragment
import com.app.features.size_chart.epoxy.SizeChartHeaderModelEpoxy
import com.app.features.size_chart.epoxy.SizeChartMainItemEpoxy
import com.app.features.store_locator.epoxy.RegionFilterEpoxyModel
import com.app.features.store_locator.epoxy.StoreEpoxyModel
import com.dalderel.categories_feat_ui.epoxy.BrandsHeaderModel
import com.dalderel.categories_feat_ui.epoxy.CategoryModel
import com.dalderel.categories_feat_ui.epoxy.OurDealsModel
import com.dalderel.categories_feat_ui.epoxy.ShopAllCategoryProductsEpoxyModel
import com.dalderel.categories_feat_ui.epoxy.SpinneysProductModel
import com.dalderel.categories_feat_ui.epoxy.SubCategoryItemModel
import com.dalderel.categories_feat_ui.epoxy.SubCategoryModel

/**
 * Both fields are fixed at construction, so a given listener always runs the same branch on every
 * click.
 */
class SwitchClickListenerRest(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (type) {
            // Each static handler receives both the target and the clicked view.
            0 -> EmptyErrorPage.onRefreshButtonClick(target as EmptyErrorPage, view)
            1 -> HomeBanner.handleBannerClick(target as HomeBanner, view)
            2 -> HomeCategory.handleCategoryClick(target as HomeCategory, view)
            3 -> LetterModelEpoxy.handleLetterClick(target as LetterModelEpoxy, view)
            4 -> MainOffer.handleOfferClick(target as MainOffer, view)
            5 -> NoInternetConnection.handleRefreshClick(target as NoInternetConnection, view)
            6 -> {
                // pops the parent fragment's back stack
                val fragment = target as CancelOrderFragment
                fragment.viewModel.value
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent, so this branch works only when CancelOrderFragment is shown as a child
                // fragment.
                val parentFragment = fragment.requireParentFragment()
                // With false, popBackStack removes the destinations above settingsAction but keeps
                // settingsAction itself. If settingsAction is not on the stack, nothing is popped.
                FragmentViewFinder.findNavController(parentFragment)
                    .popBackStack(R.id.settingsAction, false)
            }
            9 -> {
                val holder = target as SearchBarHolder
                // When editText is null, the text is not cleared and clearAndRefresh does not run
                // either.
                holder.editText?.let { editText ->
                    editText.text?.clear()
                    // This runs after the text is cleared, so the refresh sees an empty field.
                    holder.clearAndRefresh()
                }
            }
            10 -> (target as SearchController).clearQuery()
            11 -> {
                val holder = target as PasswordFieldHolder
                holder.passwordField?.let { text ->
                    val cursor = text.selectionEnd
                    // If the field is currently masked, setting the method to null shows plain
                    // text. Otherwise the shared PasswordTransformationMethod instance masks it
                    // again.
                    if (holder.passwordField?.transformationMethod is PasswordTransformationMethod) {
                        holder.passwordField?.transformationMethod = null
                    } else {
                        holder.passwordField?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // The saved position is restored only when it is valid, which keeps -1 away
                    // from setSelection.
                    if (cursor >= 0) holder.passwordField?.setSelection(cursor)
                    // refreshState runs after both the toggle and the cursor restore.
                    holder.refreshState()
                }
            }
            12 -> BrandsHeaderModel.handleBrandsClick(
                target as BrandsHeaderModel,
                view
            )
            13 -> CategoryModel.onItemClick(
                target as CategoryModel,
                view
            )
            14 -> OurDealsModel.onItemClick(
                target as OurDealsModel,
                view
            )
            15 -> ShopAllCategoryProductsEpoxyModel.onItemClick(
                target as ShopAllCategoryProductsEpoxyModel,
                view
            )
            16 -> SpinneysProductModel.onItemClick(
                target as SpinneysProductModel,
                view
            )
            17 -> SubCategoryItemModel.onItemClick(
                target as SubCategoryItemModel,
                view
            )
            18 -> SubCategoryModel.onItemClick(
                target as SubCategoryModel,
                view
            )
            19 -> RemoveProductsOutOfStockHeaderEpoxyModel.handleExitClick(
                target as RemoveProductsOutOfStockHeaderEpoxyModel,
                view
            )
            20 -> SizeChartHeaderModelEpoxy.onCloseClicked(
                target as SizeChartHeaderModelEpoxy,
                view
            )
            21 -> SizeChartMainItemEpoxy.onItemClicked(
                target as SizeChartMainItemEpoxy,
                view
            )
            22 -> CartBottomView.handleProceedToCheckoutClick(
                target as CartBottomView,
                view
            )
            23 -> CartProductItem.handleItemClick(
                target as CartProductItem,
                view
            )
            24 -> EmptyCartItem.onBrowseClick(
                target as EmptyCartItem,
                view
            )
            25 -> {
                val fragment = target as CheckoutFragment
                val viewModel = fragment.screenViewModel
                // Nothing happens unless the screen is in CheckoutDataLoaded, so clicks during any
                // other state are ignored.
                val currentState = viewModel.stateHolder.value
                if (currentState is CheckoutState.CheckoutDataLoaded) {
                    val appConfig = viewModel.storeRepository
                    val minimumOrderAmount = appConfig.minimumOrderAmount2
                    val isDiscountedPriceDetailsEnabled = appConfig.includeDiscountInMinimumOrder2
                    // The config flag picks which total is compared with the minimum. For example,
                    // with minimum 100, discountedTotal 90 and total 110, the flag on gives an
                    // error (90 < 100) and the flag off lets checkout continue (110).
                    val amount = if (isDiscountedPriceDetailsEnabled) {
                        currentState.cartPriceDetails.discountedTotal
                    } else {
                        currentState.cartPriceDetails.total
                    }
                    // An amount exactly equal to the minimum passes the check.
                    val belowAmount = amount < minimumOrderAmount
                    if (belowAmount) {
                        viewModel.postSideEffect(CheckoutSideEffect.ShowMinimumOrderAmountError(minimumOrderAmount))
                    } else {
                        val days = currentState.availableDeliveryDays
                        // A null or empty list of delivery days stops checkout with its own side
                        // effect, before any slot is saved.
                        if (days.isNullOrEmpty()) {
                            viewModel.postSideEffect(CheckoutSideEffect.ShowNoAvailableDeliveryDays)
                        } else {
                            // The callback is built from the earlier currentState snapshot and is
                            // passed on to the success consumer below.
                            val onDeliverySlotSaved = SwitchedCallback(4, viewModel, currentState)
                            // The state is read again instead of reusing currentState, and the
                            // save proceeds only if it is still CheckoutDataLoaded.
                            val updatedState = viewModel.stateHolder.value
                            if (updatedState is CheckoutState.CheckoutDataLoaded) {

                                val selectedDate = updatedState.selectedDeliveryDay
                                val selectedTimeInterval = updatedState.selectedDeliveryInterval
                                val selectedDeliveryType = updatedState.selectedDeliveryTime
                                // All three selections must be set. If any is null, the click ends
                                // silently with no side effect.
                                if (selectedDate != null && selectedTimeInterval != null && selectedDeliveryType != null) {
                                    // The save request is built from the selected interval's id
                                    // and the selected day's date.
                                    val completable = viewModel.couponUseCase.createCompletable(selectedTimeInterval.id, selectedDate.date)
                                    // CheckoutEventHandler runs when the subscription starts,
                                    // before any result arrives. Success goes to
                                    // DeliveryTimeSelectionTask and errors go to
                                    // ApolloErrorReporter. The disposable is added to the view
                                    // model's composite, so it is held with the view model's other
                                    // subscriptions.
                                    viewModel.schedulerCall.subscribeOn(completable)
                                        .doOnSubscribe(CheckoutEventHandler(
                                            viewModel,
                                            selectedDeliveryType,
                                            selectedTimeInterval,
                                            selectedDate
                                        ))
                                        .subscribe(
                                            DeliveryTimeSelectionTask(
                                                viewModel,
                                                selectedDeliveryType,
                                                selectedTimeInterval,
                                                selectedDate,
                                                onDeliverySlotSaved
                                            ),
                                            ApolloErrorReporter(DialogController(viewModel, 8))
                                        )
                                        .let { viewModel.compositeDisposable.add(it) }

                                }
                            }
                        }
                    }
                }
            }
            26 -> RegionFilterEpoxyModel.handleRegionClick(
                target as RegionFilterEpoxyModel,
                view
            )
            27 -> StoreEpoxyModel.handleStoreClick(
                target as StoreEpoxyModel,
                view
            )
        }
    }
}
