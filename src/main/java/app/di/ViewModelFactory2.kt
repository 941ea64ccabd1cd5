/*
 * Builds a new view model of the type picked by an integer kind, resolving each constructor
 * dependency from a Koin scope and taking screen-specific values from the call's parameter list.
 * The class implements Function2<Scope, ParametersHolder, Any>, which has the shape of a Koin
 * definition lambda, so an instance fixed to one kind can serve as a definition. Every invoke call
 * goes through a single when over kind. Dependencies are fetched either by an explicit class key
 * or by type inference from the constructor parameter, and call parameters are read by index, so
 * callers must pass them in the order each branch reads. Any kind with no branch, such as 7 or 12,
 * yields a SettingsViewModel.
 */
package app.di

import app.data.providers.CartProvider
import app.data.providers.CatalogProvider
import com.app.features.checkout.CheckoutViewModel
import com.app.features.substitution.ProductReplacementViewModel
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
import app.garvorio.CouponRepository
import app.data.providers.DeliveryIntervalLoader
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
import app.garvorio.StoreLocationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.garvorio.UserRepository
import app.cart.actions2.EditCartViewModel
import app.cart.review.ReviewAdditionalItemsViewModel
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartItemsProvider
import app.cart.sync.CartLineEditor
import app.cart.sync.CartTotalsCalculator
import app.cart.sync.CityRepository
import app.cart.sync.ConfigHolder
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.DistrictRepository
import app.cart.sync.NotificationRepository
import app.cart.sync.OrderListMapper
import app.cart.sync.PaymentRepository
import app.cart.sync.RegionRepository
import app.cart.sync.SearchRepository
import app.common.OrderController
import app.flow4.CartFlow
import preferences.PreferencesStore
import config.AppConfiguration2
import com.app.features.account_settings.edit.UpdateInfoViewModel
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.onboarding.RegionsViewModel
import app.cart.sync.KeyStore
import app.onboarding.cantfindcity.CantFindCityViewModel
import com.app.features.settings.SettingsViewModel
import app.cart.CartRepository
import com.app.features.outofstockproducts.OutOfStockProductsViewModel
import com.app.features.reviews.ReviewsListingViewModel
import com.app.features.add_rating.AddRatingViewModel
import app.cart.sync.KeyHolder
import app.cart.sync.MapRepository
import app.map.MapViewModel
import com.app.core.enums.MapMode
import app.garvorio.AppConfigReader
import app.cart.sync.BillingClient
import app.cart.sync.CompareListClearer
import app.cart.sync.PreferenceListRemover
import app.garvorio.HomeRepository as OrdersPager
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetViewModel
import com.app.features.compare_products.listing.CompareProductsListingViewModel
import app.cart.sync.UserRepo
import app.cart.sync.CachedFetchProvider
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.QueryFetcher
import app.cart.sync.TokenFetcher
import com.dalderel.categories_feat_ui.CategoryListViewModel
import app.cart.sync.RepoHolder
import app.flow3.SettingsHolder
import app.flow3.UserHolder
import app.loyalty.LoyaltyViewModel
import app.cart.sync.RequestPair
import app.viewmodel.PromoCodeViewModel
import app.giftcards.models.ThankYouArgs
import app.giftcards.models.ThankYouViewModel
import app.giftcards.dortebex.FortPaymentViewModel
import app.giftcards.dortebex.PaymentDetailsArgs
import app.giftcards.reviewandpay.PaymentArgs
import app.giftcards.reviewandpay.PaymentViewModel
import app.giftcard.HistoryHolder
import app.cart.sync.AuthInterceptor
import com.app.features.product.ProductListViewModel
import com.app.core.enums.ProductPageMode
import app.analytics.AnalyticsTracker
import app.cart.sync.FavoriteToggler
import app.cart.sync.CartItemUpdater
import app.cart.sync.CartProductUpdater
import app.cart.sync.OrderDetailsFetcher
import repository.ProductSearchService
import app.cart.sync.ActiveOrdersObserver
import app.cart.sync.AddressRepository
import app.cart.sync.CartObserver
import app.cart.sync.CartRepo
import app.cart.sync.EmptyMarker
import app.cart.sync.EmptyState
import app.cart.sync.OrderAggregate
import app.cart.sync.ProfileFetcher
import app.cart.sync.ProfileRequest
import app.cart.sync.RepoWrapper
import app.garvorio.OtpRepository
import app.garvorio.ProductFlowFactory
import com.app.features.home.HomeViewModel
import app.giftcard.HistoryFlowFactory
import history.HistoryViewModel

// Builds the view model selected by kind from the scope's dependencies and the given parameters.
class ViewModelFactory2(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any, so the caller must cast the result to the view model it expects.
     * Nothing is cached here: each call builds a new object and resolves its dependencies again.
     * How long those dependencies live depends on how they were registered in the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The kind is fixed when the factory is constructed, so one factory always produces the
        // same view model type. The when compares by value, so the branch order does not matter.
        // Numbers with no branch, including negatives, fall through to the else branch.
        return when (kind) {
            // An explicit get(class, null, null) passes no qualifier and no parameters, so it
            // fetches the default unnamed definition of that class. Koin throws if no such
            // definition is registered.
            11 -> HistoryViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(HistoryFlowFactory::class, null, null)
            )

            // Every argument here uses the reified get(), whose type is inferred from the matching
            // constructor parameter. Reordering or retyping that constructor's parameters
            // therefore silently changes which definitions are looked up.
            23 -> ProductReplacementViewModel(
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get()
            )

            // Kotlin evaluates arguments left to right, so dependencies are resolved in this
            // order, and a missing definition stops construction at that point. The bare get()
            // calls are keyed by the inferred parameter type. UserSession is not imported and
            // resolves from this package, as branch 25's fully qualified app.di.UserSession
            // confirms.
            22 -> CheckoutViewModel(
                p1.get(CouponRepository::class, null, null),
                p1.get(UserSession::class, null, null),
                p1.get(AppConfiguration2::class, null, null),
                p1.get(DefaultLocationSetter::class, null, null),
                p1.get(KeyHolder::class, null, null),
                p1.get(DeliveryIntervalLoader::class, null, null),
                p1.get(InstallmentLoader::class, null, null),
                p1.get(RepositoryBundle::class, null, null),
                p1.get(ProviderMarker::class, null, null),
                p1.get(ComponentWithStore::class, null, null),
                p1.get(HistoryProvider::class, null, null),
                p1.get(PaymentSessionProvider::class, null, null),
                p1.get(ContextHolder::class, null, null),
                p1.get(ComponentHolderK::class, null, null),
                p1.get(ComponentHolderB2::class, null, null),
                p1.get(ComponentHolderB::class, null, null),
                p1.get(OrdersProvider::class, null, null),
                p1.get(FavoritesProvider::class, null, null),
                p1.get(ServiceBundle::class, null, null),
                p1.get(ProviderRegistry::class, null, null),
                p1.get(ComponentHolderP2::class, null, null),
                p1.get(ComponentHolderH::class, null, null),
                p1.get(ComponentHolderC::class, null, null),
                p1.get(),
                p1.get(ComponentHolderJ::class, null, null),
                p1.get(PhoneVerifier::class, null, null),
                p1.get(UserRepository::class, null, null),
                p1.get(AppConfigReader::class, null, null),
                p1.get(StoreLocationRepository::class, null, null),
                p1.get(CartProductUpdater::class, null, null),
                p1.get(FavoriteToggler::class, null, null),
                p1.get(),
                p1.get(AnalyticsTracker::class, null, null),
                p1.get(CartProvider::class, null, null),
                p1.get(),
                p1.get(CatalogProvider::class, null, null),
                p1.get(ComponentHolderP::class, null, null)
            )

            // OrdersPager is the import alias of HomeRepository, so this lookup uses
            // HomeRepository's definition. Branch 0 below draws the same dependencies except
            // UserRepo, in a different order, so the two argument lists must be kept in step with
            // their own constructors separately.
            1 -> CompareProductsListingViewModel(
                p1.get(UserRepo::class, null, null),
                p1.get(BillingClient::class, null, null),
                p1.get(OrdersPager::class, null, null),
                p1.get(PreferenceListRemover::class, null, null),
                p1.get(CompareListClearer::class, null, null),
                p1.get(AppConfigReader::class, null, null),
                p1.get(AppConfiguration2::class, null, null)
            )

            // Here PreferenceListRemover and CompareListClearer come first, unlike in branch 1,
            // because arguments are positional and must follow this constructor's parameter order.
            0 -> CompareBottomSheetViewModel(
                p1.get(PreferenceListRemover::class, null, null),
                p1.get(CompareListClearer::class, null, null),
                p1.get(BillingClient::class, null, null),
                p1.get(OrdersPager::class, null, null),
                p1.get(AppConfigReader::class, null, null),
                p1.get(AppConfiguration2::class, null, null)
            )
            // One dependency uses an explicit key and two are inferred. No call parameters are
            // read, so this branch works with an empty ParametersHolder.
            3 -> MySavedCardsViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(),
                p1.get()
            )

            // This branch needs no call parameters. OrderController and CartItemsProvider are the
            // same definitions that branch 10 requests, so whether the two screens share instances
            // depends on how those definitions were registered.
            8 -> ReviewAdditionalItemsViewModel(
                p1.get(OrderController::class, null, null),
                p1.get(OrderListMapper::class, null, null),
                p1.get(CartItemSyncer::class, null, null),
                p1.get(CartItemsProvider::class, null, null),
                p1.get(AppConfiguration2::class, null, null)
            )

            // Like branch 8, this view model is built entirely from scope lookups, each keyed by
            // an explicit class.
            10 -> EditCartViewModel(
                p1.get(CartFlow::class, null, null),
                p1.get(OrderController::class, null, null),
                p1.get(CartLineEditor::class, null, null),
                p1.get(CartTotalsCalculator::class, null, null),
                p1.get(CartItemsProvider::class, null, null),
                p1.get(AppConfiguration2::class, null, null)
            )

            // Only a KeyStore and the configuration are needed, both fetched by explicit key.
            9 -> CantFindCityViewModel(
                p1.get(KeyStore::class, null, null),
                p1.get(AppConfiguration2::class, null, null)
            )

            // The same DefaultLocationSetter definition also feeds the checkout (22) and map (2)
            // branches.
            17 -> RegionsViewModel(
                p1.get(RegionRepository::class, null, null),
                p1.get(CityRepository::class, null, null),
                p1.get(DistrictRepository::class, null, null),
                p1.get(DefaultLocationSetter::class, null, null),
                p1.get(AppConfiguration2::class, null, null)
            )

            // UserRepository here is the app.garvorio class. It is a different type from the
            // app.cart.sync UserRepo used in branch 1.
            19 -> UpdateInfoViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(ConfigHolder::class, null, null),
                p1.get(PaymentRepository::class, null, null),
                p1.get(NotificationRepository::class, null, null),
                p1.get(SearchRepository::class, null, null),
                p1.get(UserRepository::class, null, null)
            )

            // Index 0 of the parameters must be a String. It is read between two scope lookups,
            // and elementAt throws NoParameterFoundException when the parameter list is empty.
            4 -> OutOfStockProductsViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p2.elementAt(0, String::class),
                p1.get(CartRepository::class, null, null)
            )
            // This reads the same single String at index 0 as branch 4, but passes it as the first
            // constructor argument.
            18 -> ReviewsListingViewModel(
                p2.elementAt(0, String::class),
                p1.get(),
                p1.get(AppConfiguration2::class, null, null)
            )
            // Only index 0 is read, so any extra parameters the caller supplies are ignored.
            14 -> AddRatingViewModel(
                p2.elementAt(0, String::class),
                p1.get(),
                p1.get(),
                p1.get(UserRepository::class, null, null),
                p1.get(UserSession::class, null, null),
                p1.get(AppConfiguration2::class, null, null)
            )
            // This branch needs at least two call parameters: index 0 a MapMode and index 1 a
            // String. For example, the caller passes (mode, someString).
            2 -> {
                // Both indexes are read before construction starts. A caller that passes only the
                // mode therefore fails on the index 1 read, even though that value never reaches
                // the view model.
                val mode: MapMode = p2.elementAt(0, MapMode::class)
                // the second parameter is read but not passed on
                p2.elementAt<String>(1, String::class)
                // The mode goes in as the fourth argument, between the map repository and the
                // configuration, to match the constructor's positional order. The block's value is
                // this final expression.
                MapViewModel(
                    p1.get(DefaultLocationSetter::class, null, null),
                    p1.get(KeyHolder::class, null, null),
                    p1.get(MapRepository::class, null, null),
                    mode,
                    p1.get(AppConfiguration2::class, null, null)
                )
            }
            // KeyHolder is also requested by branches 22, 2, 24 and 21. Each request goes through
            // the same unnamed definition.
            20 -> CategoryListViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(CachedFetchProvider::class, null, null),
                p1.get(QueryFetcher::class, null, null),
                p1.get(ProductCategoryProvider::class, null, null),
                p1.get(TokenFetcher::class, null, null),
                p1.get(AppConfigReader::class, null, null),
                p1.get(KeyHolder::class, null, null)
            )
            // UserHolder and SettingsHolder come from app.flow3. Both are fetched by explicit key.
            6 -> LoyaltyViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(UserHolder::class, null, null),
                p1.get(SettingsHolder::class, null, null),
                p1.get(RepoHolder::class, null, null)
            )
            // RequestPair comes from app.cart.sync and is fetched by explicit class key, with no
            // qualifier.
            5 -> PromoCodeViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(RequestPair::class, null, null)
            )
            // Index 0 must be a PaymentArgs. The three trailing dependencies are inferred from the
            // constructor's parameter types.
            13 -> PaymentViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p2.elementAt(0, PaymentArgs::class),
                p1.get(AuthInterceptor::class, null, null),
                p1.get(HistoryHolder::class, null, null),
                p1.get(),
                p1.get(),
                p1.get()
            )
            // This view model takes only the configuration and a ThankYouArgs, which must be at
            // index 0 of the call parameters.
            15 -> ThankYouViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p2.elementAt(0, ThankYouArgs::class)
            )
            // Index 0 must be a PaymentDetailsArgs. The last dependency is inferred from its
            // constructor parameter type.
            16 -> FortPaymentViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p2.elementAt(0, PaymentDetailsArgs::class),
                p1.get()
            )
            // Indexes 0, 1 and 3 are Strings and index 2 is a ProductPageMode. They are read out
            // of index order to fit the constructor. A caller passing (a, b, mode, c) gives the
            // constructor a, b and c first, and mode about a dozen arguments later. The updater
            // flag is read once from loadingFlow.value here, so later changes to it do not swap
            // the updater of an existing view model. Both candidate lookups return CartItemUpdater
            // but are keyed by the CartItemSyncer or CartProductUpdater class.
            24 -> ProductListViewModel(
                p2.elementAt(0, String::class),
                p2.elementAt(1, String::class),
                p2.elementAt(3, String::class),
                p1.get(AppConfiguration2::class, null, null),
                p1.get(ProductSearchService::class, null, null),
                p1.get(ProductCategoryProvider::class, null, null),
                // the order controller's flag decides which cart updater is used
                p1.get<OrderController>(OrderController::class, null, null).loadingFlow.value
                    .let { if (it) p1.get<CartItemUpdater>(CartItemSyncer::class, null, null) else p1.get<CartItemUpdater>(CartProductUpdater::class, null, null) },
                p1.get(),
                p1.get(),
                p1.get(AppConfigReader::class, null, null),
                p1.get(FavoriteToggler::class, null, null),
                p2.elementAt(2, ProductPageMode::class),
                p1.get(AnalyticsTracker::class, null, null),
                p1.get(QueryFetcher::class, null, null),
                p1.get(TokenFetcher::class, null, null),
                p1.get(OrderDetailsFetcher::class, null, null),
                p1.get(KeyHolder::class, null, null),
                p1.get()
            )

            // This branch uses fully qualified class names instead of imports.
            // app.cart.sync.AuthInterceptor is the same class imported above and used in branch
            // 13. No call parameters are read.
            25 -> app.account.AccountViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(app.di.UserSession::class, null, null),
                p1.get(app.cart.sync.CheckoutDeps::class, null, null),
                p1.get(app.cart.sync.AuthInterceptor::class, null, null),
                p1.get(app.cart.sync.PreferencesOwner::class, null, null),
                p1.get(SettingsHolder::class, null, null),
                p1.get(app.flow3.TokenHolder::class, null, null),
                p1.get(CartObserver::class, null, null),
                p1.get(app.flow3.SessionHolder::class, null, null)
            )

            // Index 0 must be a Boolean. It is the only call parameter, read partway through a
            // list of more than thirty arguments. CartRepository (app.cart) and CartRepo
            // (app.cart.sync) are different classes, and both are requested.
            21 -> HomeViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(CachedFetchProvider::class, null, null),
                p1.get(QueryFetcher::class, null, null),
                p1.get(),
                p1.get(),
                p1.get(CartProductUpdater::class, null, null),
                p1.get(FavoriteToggler::class, null, null),
                p1.get(OrderAggregate::class, null, null),
                p1.get(),
                p1.get(AnalyticsTracker::class, null, null),
                p1.get(KeyHolder::class, null, null),
                p1.get(ActiveOrdersObserver::class, null, null),
                p1.get(ProfileRequest::class, null, null),
                p1.get(EmptyMarker::class, null, null),
                p1.get(UserRepository::class, null, null),
                p1.get(OtpRepository::class, null, null),
                p1.get(ProfileFetcher::class, null, null),
                p1.get(),
                p1.get(AppConfigReader::class, null, null),
                p1.get(CartRepo::class, null, null),
                p2.elementAt(0, Boolean::class),
                p1.get(PreferencesStore::class, null, null),
                p1.get(),
                p1.get(CartRepository::class, null, null),
                p1.get(ProductFlowFactory::class, null, null),
                p1.get(),
                p1.get(),
                p1.get(RepoWrapper::class, null, null),
                p1.get(CartObserver::class, null, null),
                p1.get(AddressRepository::class, null, null),
                p1.get(EmptyState::class, null, null)
            )

            else -> SettingsViewModel(
                p1.get(AppConfiguration2::class, null, null),
                p1.get(PreferencesStore::class, null, null)
            )
        }
    }
}
