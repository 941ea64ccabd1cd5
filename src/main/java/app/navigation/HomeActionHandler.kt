/*
 * Turns one home-screen callback into navigation, a view-model call or a screen-state update, and
 * the kind fixed at construction decides which input type is expected and what happens to it. Each
 * branch casts its input to that type, so a value of another type throws ClassCastException.
 * Navigation goes through nav controllers found for the fragment, HomeNavigator helpers or
 * MainActivity tab switches. Promo codes and link opening go to the fragment's view models. Some
 * kinds take outcomes rather than clicks: home loading state, promo code results and link results,
 * which drive loading indicators, alerts and the list's state.
 */
package app.navigation

import com.app.core.enums.ProductPageMode
import com.app.core.models.AppFlashSaleItem
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.TierUpgraded
import com.app.core.models.loyalty.MemberTier
import com.app.features.home.HomeBaseState
import com.app.features.home.HomeFragment
import com.app.features.main.MainActivity
import com.app.ui.models.AppBanner
import com.app.ui.models.AppCategory
import com.app.ui.models.AppHomeItem
import com.app.ui.models.product.AppBrand
import app.nav.args.SubstitutionNoticeAction
import app.nav.args.TierUpgradedAction
import fragments.FragmentViewFinder
import app.di.HomeNavigator
import fragments.FragmentViewFinder as NavHostLookup
import app.navigation.NavigationUtils
import app.orders2.OrderSimplified as OrderSummary
import alerts.FragmentAlerts
import actions.PromoCodeAction
import actions.PromoCodeApplied
import actions.PromoCodeFailed
import promo.LoginRequired as PromoCodeLoginRequired
import com.app.core.enums.LoginMode
import kotlin.NoWhenBranchMatchedException
import actions.DialogAction as LinkLoading
import app.catalog.filter.BrandFilter as OpenBrand
import app.catalog.filter.CategoriesAction as LinkAction
import app.catalog.filter.CategoryFilter as OpenCategory
import app.catalog.filter.NoOfferAction as OpenDeals
import app.catalog.filter.ProductPageEffectError as LinkFailed
import app.catalog.filter.UrlKeyFilter as OpenProduct
import actions.SubscriptionAction as OpenSubstitution
import app.home.MainStateObserver
import app.navigation.ActionHomeFragmentToProductDetailsFragment as HomeToProductDetailsAction

/**
 * kind is read on every call and never changes, so one instance handles one kind of input;
 * HomeLazyAction builds kinds 7 and 8 as the replacement and order callbacks of the home list.
 */
class HomeActionHandler(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // A null substitution result is ignored; otherwise its id, item count and seconds
                // left become the notice arguments, in that order.
                val result = input as AppMiniSubstitutionResult?
                if (result != null) {
                    fragment.tracker
                    val secondsLeft = result.secondsLeft
                    val id = result.id
                    val itemCount = result.itemCount
                    NavigationUtils.navigate(
                        FragmentViewFinder.findNavController(fragment),
                        SubstitutionNoticeAction(id, itemCount, secondsLeft)
                    )
                }
            }

            1 -> {
                // Category clicks open the category page in BY_CATEGORY mode, the same page the
                // link branch below opens, where a flash sale switches the mode instead.
                val category = input as AppCategory
                fragment.tracker
                HomeNavigator.openCategoryPage(
                    category,
                    fragment,
                    ProductPageMode.BY_CATEGORY
                )
            }

            2 -> {
                val item = input as AppFlashSaleItem
                // Flash-sale items pass true as the third argument of openLink, while banners
                // below pass null; the link type and url key go through unchanged.
                fragment.screenViewModel.openLink(
                    item.linkType,
                    item.objectUrlKey,
                    true
                )
            }

            3 -> {
                val homeItem = input as AppHomeItem
                // Only carousels, categories and brands react; any other AppHomeItem does nothing.
                if (homeItem is AppHomeItem.HomeCarousel) {
                    fragment.tracker
                    val code = homeItem.carousel.code
                    val name = homeItem.name
                    // This lookup can return null, and then the click is dropped without
                    // navigating; the carousel code fills the first page argument and the item
                    // name the fourth, with the other slots left null.
                    val navController = NavHostLookup.findNavController(fragment, 2131296930)
                    if (navController != null) {
                        NavigationUtils.navigate(
                            navController,
                            ActionHomeToCategoryPage(
                                code,
                                null,
                                null,
                                name,
                                null,
                                ProductPageMode.HOME_CAROUSEL
                            )
                        )
                    }
                } else if (homeItem is AppHomeItem.HomeCategories) {
                    // The cast requires the host activity to be MainActivity; any other host
                    // throws ClassCastException here.
                    fragment.tracker
                    (fragment.activity as MainActivity).navigateToTab(2131296980)
                } else if (homeItem is AppHomeItem.HomeBrands) {
                    fragment.tracker
                    FragmentViewFinder.findNavController(fragment).navigate(2131296403)
                }
            }

            4 -> {
                val appBanner = input as AppBanner
                // A banner that carries a promo code only applies it and never opens its link;
                // only banners without a code reach openLink.
                if (appBanner.promoCode != null) {
                    val promoCode = appBanner.promoCode
                    if (promoCode != null) {
                        fragment.promoCodeViewModel.value.applyPromoCode(promoCode)
                    }
                } else {
                    fragment.screenViewModel.openLink(
                        appBanner.linkType,
                        appBanner.linkObjectUrlKey,
                        null
                    )
                }
            }

            5 -> {
                val brand = input as AppBrand
                fragment.tracker
                HomeNavigator.openBrandPage(brand, fragment, ProductPageMode.BY_BRAND)
            }

            6 -> {
                // A null upgrade is ignored; only the target tier is passed to the route.
                val tierUpgraded = input as TierUpgraded?
                if (tierUpgraded != null) {
                    fragment.tracker
                    val toTier: MemberTier = tierUpgraded.toTier
                    NavigationUtils.navigate(
                        FragmentViewFinder.findNavController(fragment),
                        TierUpgradedAction(toTier)
                    )
                }
            }

            7 -> {
                // The Int goes straight into the replacement route's arguments with no range
                // check.
                val intValue = input as Int
                fragment.tracker
                NavigationUtils.navigate(
                    FragmentViewFinder.findNavController(fragment),
                    ProductReplacementActionArgs(intValue)
                )
            }

            8 -> {
                // Only the order number is forwarded to the order details route.
                val order = input as OrderSummary
                fragment.tracker
                NavigationUtils.navigate(
                    FragmentViewFinder.findNavController(fragment),
                    ActionHomeFragmentToOrderDetails(order.orderNumber)
                )
            }

            9 -> {
                val state = input as HomeBaseState?
                if (state != HomeBaseState.LoadingData) {
                    if (state is HomeBaseState.LoadingDataFailed) {
                        fragment.handleLoadingError(state.error)
                    } else if (state !is HomeBaseState.LoadingDataSuccess && state !is HomeBaseState.LoadingMoreData) {
                        if (state !is HomeBaseState.RestartApp) {
                            return
                        }
                        fragment.tracker
                        // The extra is written as false on the activity's own intent before that
                        // intent is started again, so the relaunched screen reads false where
                        // HomeLazyAction kind 1 would otherwise default to true.
                        val activity = fragment.requireActivity()
                        activity.finish()
                        activity.intent.putExtra("KEY_SHOULD_SHOW_ADDRESS_DIALOG", false)
                        activity.startActivity(activity.intent)
                    }
                }
                // Every state that did not return early is handed to the list controller, even
                // after a relaunch has begun.
                fragment.epoxyController.value.state = state!!
            }

            11 -> {
                val action = input as PromoCodeAction
                if (action is PromoCodeFailed) {
                    // The error is shown before the pending code and state are cleared.
                    fragment.showPromoCodeError(action.error)
                    val viewModel = fragment.promoCodeViewModel.value
                    // Both the failed and the applied outcomes clear pendingPromoCode and
                    // promoState. The login-required outcome leaves them set.
                    viewModel.pendingPromoCode = null
                    viewModel.promoState.value.value = null
                } else if (action is PromoCodeApplied) {
                    // The success alert appears only when the outcome asks for it; the clearing
                    // below runs either way.
                    if (action.showMessage) {
                        FragmentAlerts.showSuccess(
                            fragment,
                            fragment.getString(2131952737),
                            null,
                            14
                        )
                    }
                    val viewModel = fragment.promoCodeViewModel.value
                    viewModel.pendingPromoCode = null
                    viewModel.promoState.value.value = null
                } else {
                    // Any PromoCodeAction other than the three handled outcomes throws
                    // NoWhenBranchMatchedException rather than being ignored.
                    if (action != PromoCodeLoginRequired) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Login-required shows an error alert first and then opens login in
                    // HOME_OFFERS mode.
                    FragmentAlerts.showError(fragment, fragment.getString(2131951755), null, 14)
                    fragment.tracker
                    val navController = FragmentViewFinder.findNavController(fragment)
                    val mode = LoginMode.HOME_OFFERS
                    NavigationUtils.navigate(
                        navController,
                        LoginActionArgs(mode)
                    )
                }
            }

            // Kinds 10 and 12 wait in HomeActionHandlerRest; this branch is kind 13.
            else -> {
                // Every kind not matched above reaches this branch, and its input must be a
                // LinkAction; subtypes other than the seven checked below are ignored.
                val action = input as LinkAction
                if (action is OpenCategory) {
                    fragment.hideLoading()
                    fragment.tracker
                    // Loading is hidden because LinkLoading showed it. Example: an OpenCategory
                    // with a non-null flashSale opens in BY_FLASH_SALE mode, and with flashSale
                    // null it opens in BY_CATEGORY.
                    val mode = if (action.flashSale != null) ProductPageMode.BY_FLASH_SALE else ProductPageMode.BY_CATEGORY
                    HomeNavigator.openCategoryPage(action.category, fragment, mode)
                } else if (action is OpenDeals) {
                    // Opening deals leaves the loading indicator as it is, unlike the other
                    // resolved links.
                    fragment.tracker
                    HomeNavigator.openDealsPage(fragment)
                } else if (action is OpenBrand) {
                    fragment.hideLoading()
                    fragment.tracker
                    val mode = if (action.flashSale != null) ProductPageMode.BY_FLASH_SALE else ProductPageMode.BY_BRAND
                    HomeNavigator.openBrandPage(action.brand, fragment, mode)
                } else if (action is OpenProduct) {
                    fragment.hideLoading()
                    fragment.tracker
                    // Here flashSale only becomes a flag on the product details route; a missing
                    // nav controller drops the navigation.
                    val isFlashSale = action.flashSale != null
                    val urlKey = action.urlKey
                    val navController = NavHostLookup.findNavController(fragment, 2131296930)
                    if (navController != null) {
                        NavigationUtils.navigate(
                            navController,
                            HomeToProductDetailsAction(urlKey, isFlashSale)
                        )
                    }
                } else if (action is OpenSubstitution) {
                    // Substitution links go to a MainStateObserver of kind 1 built on the host
                    // activity, which must be MainActivity.
                    MainStateObserver(fragment.activity as MainActivity, 1)(action)
                } else if (action is LinkLoading) {
                    fragment.showLoading()
                } else if (action is LinkFailed) {
                    fragment.hideLoading()
                    // A failed link hides loading before it shows the error alert.
                    FragmentAlerts.showError(fragment, fragment.getString(2131952801), null, 14)
                }
            }
        }
    }
}
