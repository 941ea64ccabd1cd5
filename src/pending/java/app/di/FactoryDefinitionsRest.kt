/*
 * Builds one Koin definition per instance, chosen by id when Koin calls invoke with the requesting
 * scope. Each branch resolves its dependencies by type through scope.get, constructs the object
 * and returns it, and ParametersHolder is never read. Ids 3 and 13 have no branch, so they, and
 * any id above 25 or below 0, fall to the last branch and build a CartViewModel from twelve
 * lookups. A dependency missing from the scope makes the lookup throw inside invoke, so the
 * failure surfaces where the built type is requested.
 */
package app.di

import app.analytics.AnalyticsTracker
import android.content.Context
import cache.CartCache
import category.CategoryRepository
import com.app.features.account_settings.AccountStore
import com.app.features.cart.CartViewModel
import config.RemoteConfig
import coroutines.DispatcherProvider
import favorites.FavoritesSyncer
import app.giftcard.BalanceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferencesStore
import products.ProductSearcher
import products.ProductStockChecker
import products.ProductsFetcher
import repository.AccountRepository
import app.cart.CartRepository
import repository.GiftCardRepository
import repository.OrdersRepository
import repository.ProductRepository
import repository.StoreRepository
import app.garvorio.UserRepository
import repository.WishlistRepository
import search.SearchResultsLoader
import tutorial.TutorialRepository
import app.tutorial.TutorialViewModel
import usecase.CartBadgeHolder
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartObserver
import app.cart.sync.CartProductUpdater
import usecase.CartStateHolder
import usecase.CartSyncSettings
import app.data.providers.CatalogProvider
import app.cart.sync.ConfigHolder
import app.cart.sync.ConfigProvider
import app.cart.sync.ElectronicsValidator
import app.cart.sync.FavoriteToggler
import usecase.FilterOptionsFetcher
import usecase.ItemsCountObserver
import app.cart.sync.ItemsObserver
import app.cart.sync.KeyHolder
import app.cart.sync.LocationSource
import app.cart.sync.OrderDetailsFetcher
import app.garvorio.OrderFlowFactory
import usecase.OrderStatusFetcher
import app.cart.sync.OrdersPager
import loader.PageLoader
import app.garvorio.ProductFlowFactory
import app.cart.sync.ProfileRequest
import app.garvorio.StoreHolder
import usecase.WishlistFetcher
import usecase.WishlistSyncer
import wishlist.WishlistLoader

/**
 * Koin definition bodies (factories, singles and view models); [id] selects which one is built.
 */
class FactoryDefinitionsRest(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Only ids 0 to 28 match a branch; any other value, negative included, builds a CartViewModel,
     * so ids must match the order the definitions were registered in.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        0 -> {
            // Lookups run in source order, so if both OrdersRepository and UserRepository are
            // missing, the exception names OrdersRepository first.
            val ordersRepository = scope.get<OrdersRepository>()
            val userRepository = scope.get<UserRepository>()
            val preferencesStore = scope.get<PreferencesStore>()
            // Arguments go in the constructor's order, not the order they were resolved:
            // preferences come before the user repository.
            OrdersPager(ordersRepository, preferencesStore, userRepository)
        }
        // Ids 1, 2 and 4 to 8, seven in all, depend on ProductRepository alone or first, so one
        // missing definition for it breaks all of them.
        1 -> ProductsFetcher(scope.get<ProductRepository>())
        2 -> ProductSearcher(scope.get<ProductRepository>())
        4 -> ProductStockChecker(scope.get<ProductRepository>())
        5 -> SearchResultsLoader(scope.get<ProductRepository>(), scope.get<AppConfiguration>())
        // This builds category.CategoryRepository from the imports, not the
        // app.garvorio.CategoryRepository that DependencyFactoryRest and InstanceFactoryRest
        // resolve.
        6 -> CategoryRepository(scope.get<ProductRepository>())
        7 -> ProductFlowFactory(scope.get<ProductRepository>())
        8 -> PageLoader(scope.get<ProductRepository>())
        9 -> StoreHolder(scope.get<StoreRepository>())
        10 -> WishlistLoader(scope.get<WishlistRepository>())
        11 -> WishlistFetcher(scope.get<WishlistRepository>())
        12 -> OrderDetailsFetcher(scope.get<OrdersRepository>(), scope.get<UserRepository>())
        // The untyped get() takes its type from CartProductUpdater's second parameter, which
        // InstanceFactoryRest branch 2 fills with a ProductAvailabilityChecker.
        14 -> CartProductUpdater(scope.get<CartRepository>(), scope.get())
        // This is the only entry built with no dependencies from the scope.
        15 -> OrderFlowFactory(scope.get())
        16 -> FavoriteToggler(scope.get<WishlistRepository>())
        17 -> ItemsObserver(scope.get<WishlistRepository>())
        // This depends on the ItemsObserver from id 17, so that definition must be registered in
        // the same scope.
        18 -> ItemsCountObserver(scope.get<ItemsObserver>())
        19 -> WishlistSyncer(scope.get<WishlistRepository>())
        20 -> FavoritesSyncer(scope.get<WishlistRepository>(), scope.get<UserRepository>())
        // This is usecase.CartStateHolder, distinct from the app.cart.sync.CartStateHolder that
        // moduleRest registers.
        21 -> CartStateHolder(scope.get<CartCache>(), scope.get<PreferencesStore>())
        22 -> {
            val preferencesStore = scope.get<PreferencesStore>()
            // Koin's androidContext call at startup registers a Context; without that or another
            // Context definition, this lookup throws.
            val context = scope.get<Context>()
            ConfigProvider(context, preferencesStore)
        }
        23 -> BalanceHolder(scope.get<GiftCardRepository>())
        // Both get() calls are untyped and take their types from CatalogProvider's constructor, so
        // they follow it when its parameters change.
        24 -> CatalogProvider(scope.get(), scope.get())
        25 -> CartBadgeHolder(scope.get<CartRepository>(), scope.get<DispatcherProvider>())

        // ViewModels
        else -> {
            // Resolution order here does not follow the constructor order. cartProductUpdater and
            // orderStatusFetcher are resolved late but passed fifth and sixth.
            val analyticsTracker = scope.get<AnalyticsTracker>()
            // All twelve lookups run for every id that reaches this branch, including 3 and 13, so
            // each of these types needs a definition in the scope for any fallback build to
            // succeed.
            val cartObserver = scope.get<CartObserver>()
            val cartSyncSettings = scope.get<CartSyncSettings>()
            val electronicsValidator = scope.get<ElectronicsValidator>()
            val locationSource = scope.get<LocationSource>()
            val appConfiguration = scope.get<AppConfiguration>()
            val configHolder = scope.get<ConfigHolder>()
            val remoteConfig = scope.get<RemoteConfig>()
            val orderStatusFetcher = scope.get<OrderStatusFetcher>()
            val cartProductUpdater = scope.get<CartProductUpdater>()
            val userRepository = scope.get<UserRepository>()
            val profileRequest = scope.get<ProfileRequest>()
            // userRepository also moves: it is fetched eleventh but passed ninth, between
            // appConfiguration and configHolder.
            CartViewModel(
                analyticsTracker,
                cartObserver,
                cartSyncSettings,
                electronicsValidator,
                cartProductUpdater,
                orderStatusFetcher,
                locationSource,
                appConfiguration,
                userRepository,
                configHolder,
                remoteConfig,
                profileRequest
            )
        }
    }
}
