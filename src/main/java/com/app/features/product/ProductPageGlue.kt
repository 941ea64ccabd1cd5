package com.app.features.product

import app.analytics.AnalyticsTracker
import app.common.EditingFlag
import app.common.OrderController
import app.garvorio.AppConfigReader
import org.koin.core.context.GlobalContext

/** Members the product page reads under these names. */
val ProductPageFragment.host get() = activity

fun ProductPageFragment.analytics(): AnalyticsTracker = GlobalContext.get().get()

/** Whether a placed order is being edited; the page ignores taps meanwhile. */
val OrderController.status: EditingFlag get() = loadingFlow
val EditingFlag.isLoading get() = state

val ProductListViewModel.dealsConfig: AppConfigReader get() = sessionRepository
fun AppConfigReader.localizedTitle(): String = dealsPageTitleAr2
fun AppConfigReader.defaultTitle(): String = dealsPageTitleEn2

/** The stored default location: locationManager.storage.defaultLocation(). */
val ProductListViewModel.locationManager get() = userRepository
val app.cart.sync.KeyHolder.storage get() = key
fun app.garvorio.StoreLocationRepository.defaultLocation() = getDefaultLocation()

val com.app.app_product.databinding.PartialSearchLayoutBinding.searchBar get() = root
val com.app.app_product.databinding.PartialSearchLayoutBinding.filterButton get() = filterIcon
val com.app.app_product.databinding.PartialSearchLayoutBinding.closeButton get() = closeIcon
fun com.app.features.main.MainActivity.setToolbarTitle(title: String?) = setToolbarTitle(title.orEmpty())
val app.filter.UIFilter.key get() = attributeCode
val app.filter.UIFilter.selectedValues get() = selectedOptionsValues
val State.LoadingDataSuccess.flashSaleOffers get() = flashOffers

/**
 * What a card's heart reaches (ProductItemAction kind 1, onProductRemoved): the product goes into or out of the
 * customer's wishlist, then [done].
 */
fun app.cart.sync.FavoriteToggler.remove(product: com.app.ui.models.product.AppProduct, done: () -> Unit) = toggleFavorite(product, done)

val ProductListViewModel.cartManager get() = cartStore

/** The base view model's state stream (loading events); the page redraws on each. */
val ProductListViewModel.updates get() = lazyOf(stateLiveData)
