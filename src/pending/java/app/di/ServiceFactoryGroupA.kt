/*
 * Supplies object-building recipes for a Koin scope, selected by the integer kind fixed at
 * construction. Each call to invoke looks up the needed repositories, preferences or configuration
 * objects in the scope by class with no qualifier and casts them. It then passes some of them to
 * the constructor of the chosen cart, home-feed, phone, delivery or settings object. Lookups run
 * on every call, so each result uses whatever the scope binds at that moment. A missing binding
 * makes the lookup throw, and a wrong type makes the cast throw. Unknown kinds do not throw here:
 * every value outside 0 to 28 falls through to the final branch.
 */
package app.di

import app.garvorio.AppConfigReader
import app.garvorio.CategoryRepository
import app.garvorio.CouponRepository
import app.garvorio.HomeRepository
import app.garvorio.JsonConfig
import app.garvorio.OtpRepository
import app.garvorio.PreferencesHolder
import app.garvorio.ServiceHolder
import app.garvorio.RepositoryConfigPair
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.cart.sync.ActiveOrdersObserver
import app.cart.sync.AddressRequest
import app.cart.sync.CartHolder
import app.cart.sync.CartRepo
import app.cart.sync.CartSyncState
import app.cart.sync.CheckoutDeps
import app.cart.sync.ConfigRepository
import app.cart.sync.DeliveryMapper
import app.cart.sync.FavoritesHolder
import app.giftcard.HistoryHolder
import app.cart.sync.HomeBannerSource
import app.cart.sync.HomeDataHolder
import app.cart.sync.HomeDataSource
import app.cart.sync.HomeFeedSource
import app.cart.sync.HomeSectionLoader
import app.cart.sync.HomeSectionSource
import app.cart.sync.HomeSettingsSource
import app.cart.sync.PageInfoMapper
import app.garvorio.Placeholder
import app.cart.sync.PhoneVerificationRepository
import app.cart.sync.PreferencesWrapper
import app.cart.sync.ResponseMapper
import app.cart.sync.SettingsWrapper
import app.cart.sync.StoreLocationHolder
import app.cart.sync.UserCartSource
import app.cart.sync.UserStatusSource
import app.data.providers.DeliveryIntervalLoader
import app.data.providers.DistrictOffersProvider
import app.features.util.PhoneDataSource
import app.features.util.PhoneRepository
import app.features.util.ValueProvider
import preferences.Preferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferencesStore

/** Factory definitions; [kind] selects which instance is built from the scope's dependencies. */
class ServiceFactoryGroupA(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Within a branch, lookups run top to bottom. For kind 6, PreferencesHolder is requested
     * before UserSession and CartHolder. If an earlier lookup throws, the later ones are never
     * attempted and no object is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 yields a fresh CartSyncState built with no arguments. The
                // PreferencesStore lookup still runs first and must succeed.
                val pref = (scope.get(PreferencesStore::class, null, null) as PreferencesStore)
                CartSyncState()
            }
            1 -> {
                // ActiveOrdersObserver gets its arguments in lookup order, UserRepository first
                // and OtpRepository second. Keep this order matching its constructor when editing.
                val userRepo = (scope.get(UserRepository::class, null, null) as UserRepository)
                val phoneRepo = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                ActiveOrdersObserver(userRepo, phoneRepo)
            }
            2 -> {
                val api = (scope.get(UserRepository::class, null, null) as UserRepository)
                CartRepo(api)
            }
            3 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                // HomeDataHolder receives the home repository and the app configuration reader, in
                // that order. Kind 12 below uses the same pair for HomeSectionSource.
                val storeLoader = (scope.get(AppConfigReader::class, null, null) as AppConfigReader)
                HomeDataHolder(api, storeLoader)
            }
            4 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                DistrictOffersProvider(api)
            }
            5 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                FavoritesHolder(api)
            }
            6 -> {
                val storeLoader = (scope.get(PreferencesHolder::class, null, null) as PreferencesHolder)
                // CheckoutDeps depends on three separate bindings: PreferencesHolder, UserSession
                // and CartHolder. All three must resolve before its constructor runs.
                val userRepo = (scope.get(UserSession::class, null, null) as UserSession)
                val cartRepository = (scope.get(CartHolder::class, null, null) as CartHolder)
                CheckoutDeps(storeLoader, userRepo, cartRepository)
            }
            7 -> {
                // ConfigRepository gets the RepositoryConfigPair from the scope as one object.
                val pair = (scope.get(RepositoryConfigPair::class, null, null) as RepositoryConfigPair)
                ConfigRepository(pair)
            }
            8 -> {
                val baseUrlOverride = (scope.get(Preferences::class, null, null) as Preferences)
                PreferencesWrapper(baseUrlOverride)
            }
            9 -> {
                // Kinds 9 and 10 both look up JsonConfig. Kind 9 hands it to SettingsWrapper, and
                // kind 10 returns a Placeholder built with no arguments.
                val jsonConfig = (scope.get(JsonConfig::class, null, null) as JsonConfig)
                SettingsWrapper(jsonConfig)
            }
            10 -> {
                val jsonConfig = (scope.get(JsonConfig::class, null, null) as JsonConfig)
                Placeholder()
            }
            11 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                // Kind 11 needs both HomeRepository and AppConfigReader to resolve.
                // HomeSectionLoader is then constructed from the repository alone.
                val storeLoader = (scope.get(AppConfigReader::class, null, null) as AppConfigReader)
                HomeSectionLoader(api)
            }
            12 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                val storeLoader = (scope.get(AppConfigReader::class, null, null) as AppConfigReader)
                HomeSectionSource(api, storeLoader)
            }
            13 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                HomeFeedSource(api)
            }
            14 -> {
                val api = (scope.get(UserRepository::class, null, null) as UserRepository)
                UserCartSource(api)
            }
            15 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                DeliveryIntervalLoader(api)
            }
            16 -> {
                val api = (scope.get(UserRepository::class, null, null) as UserRepository)
                UserStatusSource(api)
            }
            17 -> {
                val api = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                PhoneVerificationRepository(api)
            }
            18 -> {
                val api = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                PhoneDataSource(api)
            }
            19 -> {
                val categoryRepository = (scope.get(CategoryRepository::class, null, null) as CategoryRepository)
                // AddressRequest takes the category repository and the preferences store, in that
                // order.
                val pref = (scope.get(PreferencesStore::class, null, null) as PreferencesStore)
                AddressRequest(categoryRepository, pref)
            }
            20 -> {
                val userRepo = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                // PhoneRepository receives OtpRepository, StoreLocationRepository and UserSession,
                // in that order. The local variable names do not match these types, so go by the
                // classes being looked up.
                val sessionProvider = (scope.get(StoreLocationRepository::class, null, null) as StoreLocationRepository)
                val storeLoader = (scope.get(UserSession::class, null, null) as UserSession)
                PhoneRepository(userRepo, sessionProvider, storeLoader)
            }
            21 -> {
                val userRepo = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                val api = (scope.get(UserRepository::class, null, null) as UserRepository)
                // Kinds 21, 22 and 27 build their objects from the constant 0, not from the
                // looked-up repositories. Each lookup before them must still succeed or the call
                // throws.
                ValueProvider(0)
            }
            22 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                DeliveryMapper(0)
            }
            23 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                HomeBannerSource(api)
            }
            24 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                HomeSettingsSource(api)
            }
            25 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                HomeDataSource(api)
            }
            26 -> {
                val api = (scope.get(StoreLocationRepository::class, null, null) as StoreLocationRepository)
                StoreLocationHolder(api)
            }
            27 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                val userRepo = (scope.get(UserRepository::class, null, null) as UserRepository)
                PageInfoMapper(0)
            }
            28 -> {
                val baseUrlOverride = (scope.get(ServiceHolder::class, null, null) as ServiceHolder)
                // HistoryHolder is built from the ServiceHolder binding.
                HistoryHolder(baseUrlOverride)
            }
            else -> {
                // Any kind outside 0 to 28, for example 29 or -1, lands here. HomeRepository and
                // UserSession must resolve first, and then ResponseMapper is built from 0.
                val userRepo = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                val sessionProvider = (scope.get(UserSession::class, null, null) as UserSession)
                ResponseMapper(0)
            }
        }
    }
}
