/*
 * Dispatches CategoriesFragment callbacks, one per instance picked by branch: filter actions,
 * offer taps, list states, promo-code results and category clicks. Navigation uses a NavController
 * found from the fragment, while offer taps either apply a promo code or start Rx lookups owned by
 * the fragment's view model.
 */
package app.categories

import app.analytics.trackEvent
import app.catalog.filter.BrandFilter
import app.catalog.filter.CategoriesAction
import app.catalog.filter.CategoryFilter
import app.catalog.filter.CloseAction
import app.catalog.filter.LoginRequired
import app.catalog.filter.NoOfferAction
import app.catalog.filter.PromoAction
import app.catalog.filter.PromoApplied
import app.catalog.filter.PromoMessage
import app.catalog.filter.UrlKeyFilter
import app.directions.OfferUtils
import app.navigation.NavigationUtils
import app.nav.args.ActionGlobalToProductDetailsFragment
import app.offerlinks.OfferUrlResultConsumer
import app.offerpages.OfferPageResultConsumer
import app.rx.ErrorInfoConsumer
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar
import fragments.FragmentViewFinder
import com.app.core.enums.CategoryPageMode
import com.app.core.enums.LoginMode
import com.app.core.enums.ProductPageMode
import com.app.features.main.MainActivity
import com.app.ui.models.AppCategory
import com.app.ui.models.Offer
import com.dalderel.categories_feat_ui.CategoriesFragment
import com.dalderel.categories_feat_ui.CategoryListState
import com.dalderel.magentocore.OfferType

/**
 * Callbacks of [CategoriesFragment]; [branch] selects which one this instance runs.
 */
class CategoriesActionHandler(
    private val fragment: CategoriesFragment,
    private val branch: Int,
) : (Any?) -> Unit {
    /**
     * Every branch casts value to the type it expects, so a ClassCastException follows if an
     * instance is wired to a source of another type.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val action = value as CategoriesAction
                when (action) {
                    is CategoryFilter -> {
                        // Category and brand filters close the dialog before leaving;
                        // NoOfferAction opens deals and CloseAction shows the dialog again.
                        fragment.dismissDialog()
                        fragment.config.openCategoryProducts(action.category, fragment)
                    }
                    is BrandFilter -> {
                        fragment.dismissDialog()
                        val brand = action.brand
                        // When findNavController returns null the brand navigation is silently
                        // skipped; otherwise the product page opens in BY_BRAND mode with the
                        // brand's id, URL key and name as section name.
                        val navController = FragmentViewFinder.findNavController(fragment, 2131296614)
                        if (navController != null) {
                            val mode = ProductPageMode.BY_BRAND
                            NavigationUtils.navigate(
                                navController,
                                OfferUtils.productPageArgs(
                                    brandId = brand.id,
                                    urlKey = brand.urlKey,
                                    sectionName = brand.name,
                                    productMode = mode,
                                ),
                            )
                        }
                    }
                    is UrlKeyFilter -> {
                        fragment.dismissDialog()
                        val urlKey = action.urlKey
                        // A URL key filter leads straight to product details for that key.
                        val navController = FragmentViewFinder.findNavController(fragment, 2131296614)
                        if (navController != null) {
                            NavigationUtils.navigate(navController, ActionGlobalToProductDetailsFragment(urlKey))
                        }
                    }
                    is NoOfferAction -> fragment.config.openDeals(fragment)
                    is CloseAction -> fragment.showDialog()
                    else -> {}
                }
            }
            1 -> {
                val offer = value as Offer
                val promocode = offer.promocode
                // An offer carrying a promo code is applied as a promo, and its type and URL are
                // then ignored.
                if (promocode != null) {
                    fragment.promoViewModel.applyPromoCode(offer.promocode!!)
                } else {
                    val viewModel = fragment.viewModel
                    when (offer.type) {
                        // DEALS and PRODUCT offers post NoOfferAction or UrlKeyFilter to
                        // categoriesLiveData, the same action types branch 0 handles by opening
                        // deals or product details.
                        OfferType.DEALS -> {
                            viewModel.categoriesLiveData.value = NoOfferAction
                        }
                        OfferType.CATEGORY -> {
                            // Offers of type CATEGORY, BRAND or PRODUCT without a URL do nothing.
                            val url = offer.url
                            if (url != null) {
                                // The URL is resolved on an Rx single with a loading handler and
                                // scheduled by rxSchedulers; success goes to
                                // OfferUrlResultConsumer and failure to CategoryListEventHandler
                                // branch 1, which posts ProductPageEffectError.
                                val single = viewModel.offerUrlResolver.resolve(url, OfferLoadingHandler(viewModel, 0))
                                val scheduled = viewModel.rxSchedulers.applySchedulers(single)
                                val onSuccess = OfferUrlResultConsumer(viewModel, 7)
                                val onError = ErrorInfoConsumer(CategoryListEventHandler(viewModel, 1))
                                val disposable = scheduled.subscribe(onSuccess, onError)
                                // The disposable is kept in the view model's compositeDisposable
                                // so it can be disposed together with the view model's other
                                // subscriptions.
                                viewModel.compositeDisposable.add(disposable)
                            }
                        }
                        OfferType.BRAND -> {
                            val url = offer.url
                            if (url != null) {
                                // Brand offers follow the category path but resolve a page instead
                                // of a URL, with loading handler branch 1, success consumer 12 and
                                // error branch 2, which behaves like branch 1.
                                val single = viewModel.offerPageResolver.resolve(url, OfferLoadingHandler(viewModel, 1))
                                val scheduled = viewModel.rxSchedulers.applySchedulers(single)
                                val onSuccess = OfferPageResultConsumer(viewModel, 12)
                                val onError = ErrorInfoConsumer(CategoryListEventHandler(viewModel, 2))
                                val disposable = scheduled.subscribe(onSuccess, onError)
                                viewModel.compositeDisposable.add(disposable)
                            }
                        }
                        OfferType.PRODUCT -> {
                            val url = offer.url
                            if (url != null) {
                                viewModel.categoriesLiveData.value = UrlKeyFilter(url, null)
                            }
                        }
                        else -> {}
                    }
                }
            }
            2 -> {
                // A null state throws at the non-null assertion before the controller is updated.
                val state = value as CategoryListState?
                fragment.epoxyController.setState(state!!)
                // The toolbar title changes only after a successful load in LEAF_CATEGORY mode; a
                // missing category or name gives an empty title, and a host that is not
                // MainActivity fails the cast.
                if (state is CategoryListState.LoadingDataSuccess &&
                    fragment.args.mode == CategoryPageMode.LEAF_CATEGORY
                ) {
                    val host = fragment.toolbarHost
                    if (host != null) {
                        val name = state.category?.name
                        (host as MainActivity).setToolbarTitle(name ?: "")
                    }
                }
            }
            3 -> {
                // Both PromoApplied and PromoMessage end by clearing the applied promo and the
                // pending code; PromoMessage shows an error snackbar only when showError is set.
                val promoCodeActions = value as PromoAction
                when (promoCodeActions) {
                    is PromoApplied -> {
                        fragment.onPromoApplied(promoCodeActions.result)
                        val promoViewModel = fragment.promoViewModel
                        promoViewModel.appliedPromo = null
                        promoViewModel.pendingPromoCode.value = null
                    }
                    is PromoMessage -> {
                        if (promoCodeActions.showError) {
                            fragment.showErrorSnackbar(fragment.getString(2131952737))
                        }
                        val promoViewModel = fragment.promoViewModel
                        promoViewModel.appliedPromo = null
                        promoViewModel.pendingPromoCode.value = null
                    }
                    // LoginRequired stores the screen's id argument as the pending promo code and
                    // navigates to login in CATEGORIES_OFFERS mode; with a null id it does
                    // nothing, not even the snackbar.
                    LoginRequired -> {
                        val id = fragment.args.id
                        if (id != null) {
                            fragment.showColoredSnackbar(fragment.getString(2131951755))
                            fragment.promoViewModel.pendingPromoCode.value = id
                            val navController = FragmentViewFinder.findNavController(fragment, 2131296614)
                            if (navController != null) {
                                val mode = LoginMode.CATEGORIES_OFFERS
                                NavigationUtils.navigate(navController, ActionCategoriesFragmentToLoginFragment(mode))
                            }
                        }
                    }
                }
            }
            4 -> {
                val category = value as AppCategory
                // In PARENT_CATEGORY mode a category with childrenCount 0 opens its products and
                // one with, say, 3 children opens its subcategories by id; LEAF_CATEGORY mode
                // always opens products.
                when (fragment.args.mode) {
                    CategoryPageMode.PARENT_CATEGORY -> {
                        if (category.childrenCount == 0) {
                            fragment.config.openCategoryProducts(category, fragment)
                        } else {
                            fragment.config.openSubcategories(fragment, category.id)
                        }
                    }
                    CategoryPageMode.LEAF_CATEGORY -> {
                        fragment.config.openCategoryProducts(category, fragment)
                    }
                }
            }
            // Branch 5 opens the category's products whatever its children count or the page mode.
            5 -> {
                val category = value as AppCategory
                fragment.config.openCategoryProducts(category, fragment)
            }
            else -> {
                // Any branch above 5 logs storeProducts_open, then uses the children-count rule of
                // parent mode without checking the page mode.
                val category = value as AppCategory
                fragment.analytics.trackEvent("storeProducts_open")
                if (category.childrenCount == 0) {
                    fragment.config.openCategoryProducts(category, fragment)
                } else {
                    fragment.config.openSubcategories(fragment, category.id)
                }
            }
        }
    }
}
