/*
 * Builds a view model per call for Koin, choosing the class by kind and pulling every constructor
 * argument from the Scope by class. Only three kinds are wired, and none of them reads the
 * ParametersHolder, so runtime arguments passed in are ignored. The imports decide the lookup
 * keys: PreferencesHolder, RequestHolder, SettingsHolder, SessionHolder and UserHolder come from
 * app.flow3. Same-named PreferencesHolder, SessionHolder and UserHolder types exist in
 * app.garvorio or app.cart.sync, and Koin treats them as different definitions.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.listing.ListViewModel
import app.cart.sync.AuthInterceptor
import app.analytics.AnalyticsTracker
import app.garvorio.AppConfigReader
import app.garvorio.CouponRepository
import app.garvorio.OtpRepository
import app.garvorio.ProductFlowFactory
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.cart.CartRepository
import app.cart.actions2.EditCartViewModel
import app.cart.review.ReviewAdditionalItemsViewModel
import app.cart.sync.ActiveOrdersObserver
import app.cart.sync.AddressRepository
import app.cart.sync.AuthorizedFetcher
import app.cart.sync.BillingClient
import app.cart.sync.CachedFetchProvider
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartItemUpdater
import app.cart.sync.CartItemsProvider
import app.cart.sync.CartLineEditor
import app.cart.sync.CartObserver
import app.cart.sync.CartProductUpdater
import app.cart.sync.CartRepo
import app.cart.sync.CartTotalsCalculator
import app.cart.sync.CatalogRepository
import app.cart.sync.CheckoutDeps
import app.cart.sync.CityRepository
import app.cart.sync.ClientFlag
import app.cart.sync.ClientHolder
import app.cart.sync.ClientWrapper
import app.cart.sync.CompareListClearer
import app.cart.sync.ConfigHolder
import app.cart.sync.ContentHolder
import app.cart.sync.ContentWrapper
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.DistrictRepository
import app.cart.sync.EmptyMarker
import app.cart.sync.EmptyState
import app.cart.sync.FavoritesHolder
import app.cart.sync.FavoriteToggler
import app.cart.sync.KeyHolder
import app.cart.sync.MapRepository
import app.cart.sync.MessageHolder
import app.cart.sync.NotificationRepository
import app.cart.sync.OrderAggregate
import app.cart.sync.OrderDetailsFetcher
import app.cart.sync.OrderListMapper
import app.cart.sync.OrdersPager
import app.cart.sync.PaymentRepository
import app.cart.sync.PreferenceListRemover
import app.cart.sync.PreferencesOwner
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.ProfileFetcher
import app.cart.sync.ProfileRequest
import app.cart.sync.QueryFetcher
import app.cart.sync.RegionRepository
import app.cart.sync.RepoHolder
import app.cart.sync.RepoWrapper
import app.cart.sync.RequestPair
import app.cart.sync.SearchRepository
import app.cart.sync.TokenFetcher
import app.cart.sync.TokenRefresher
import app.cart.sync.UserRepo
import app.common.OrderController
import app.data.providers.ComponentHolderB
import app.data.providers.ComponentHolderB2
import app.data.providers.ComponentHolderC
import app.data.providers.ComponentHolderH
import app.data.providers.ComponentHolderJ
import app.data.providers.ComponentHolderK
import app.data.providers.ComponentHolderP
import app.data.providers.ComponentHolderP2
import app.data.providers.ComponentWithStore
import app.data.providers.ContextHolder
import app.data.providers.DeliveryIntervalLoader
import app.data.providers.CartProvider
import app.data.providers.CatalogProvider
import app.data.providers.FavoritesProvider
import app.data.providers.HistoryProvider
import app.data.providers.InstallmentLoader
import app.data.providers.OrdersProvider
import app.data.providers.PaymentSessionProvider
import app.data.providers.PhoneVerifier
import app.data.providers.ProviderMarker
import app.data.providers.ProviderRegistry
import app.data.providers.RepositoryBundle
import app.data.providers.ServiceBundle
import app.account.AccountViewModel
import app.flow3.PreferencesHolder
import app.flow3.RequestHolder
import app.flow3.SessionHolder
import app.flow3.SettingsHolder
import app.flow3.TokenHolder
import app.flow3.UserHolder
import app.flow4.CartFlow
import app.flow5.CoroutineJob
import app.giftcard.BalanceHolder
import app.giftcard.HistoryFlowFactory
import app.giftcard.HistoryHolder
import app.giftcards.models.ThankYouArgs
import app.giftcards.models.ThankYouViewModel
import app.giftcards.reviewandpay.PaymentArgs
import app.giftcards.reviewandpay.PaymentViewModel
import app.loyalty.LoyaltyViewModel
import app.map.MapViewModel
import preferences.PreferencesStore
import app.viewmodel.PromoCodeViewModel
import jalrato.JalraToViewModel
import history.HistoryViewModel
import loader.PageLoader
import app.userevents.UserEventsViewModel
import app.voucher.EventBus
import config.AppConfiguration2
import com.app.core.enums.MapMode
import com.app.core.enums.ProductPageMode
import com.app.features.account_settings.edit.UpdateInfoViewModel
import com.app.features.add_rating.AddRatingViewModel
import com.app.features.checkout.CheckoutViewModel
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetViewModel
import com.app.features.compare_products.listing.CompareProductsListingViewModel
import com.app.features.home.HomeViewModel
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.onboarding.RegionsViewModel
import com.app.features.outofstockproducts.OutOfStockProductsViewModel
import com.app.features.product.ProductListViewModel
import com.app.features.reviews.ReviewsListingViewModel
import com.app.features.settings.SettingsViewModel
import com.app.features.substitution.ProductReplacementViewModel
import com.dalderel.categories_feat_ui.CategoryListViewModel

// Builds the view model selected by kind from the scope's dependencies and the given parameters.
class ViewModelFactory2Rest(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each lookup passes a null qualifier and null parameters to the scope. It therefore takes the
     * default definition for that class and hands nothing from p2 down to it.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Kinds 7, 12 and 26 are the only branches. Every other value, including zero and
        // negatives, throws an IllegalArgumentException without a message.
        return when (kind) {



            // ListViewModel takes six lookups by position, from AppConfiguration2 first to
            // PageLoader from the loader package last. A change to its constructor needs the same
            // change to this list, and one missing definition stops the view model from being
            // built.
            7 -> ListViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(PreferencesHolder::class, null, null),
                p1.get(RequestHolder::class, null, null),
                p1.get(SettingsHolder::class, null, null),
                p1.get(CartObserver::class, null, null),
                p1.get(PageLoader::class, null, null)
            )

            // JalraToViewModel takes the shared AppConfiguration2, then BalanceHolder from
            // app.giftcard and AuthInterceptor from app.cart.sync, in that order.
            12 -> JalraToViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(BalanceHolder::class, null, null),
                p1.get(AuthInterceptor::class, null, null)
            )






            // UserEventsViewModel takes EventBus from app.voucher and UserRepository from
            // app.garvorio. That UserRepository is the same class key that branches in
            // DependencyFactoryRest, InstanceFactoryRest and ServiceFactoryGroupBRest resolve.
            26 -> UserEventsViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(EventBus::class, null, null),
                p1.get(UserRepository::class, null, null)
            )

            else -> throw IllegalArgumentException()
        }
    }
}
