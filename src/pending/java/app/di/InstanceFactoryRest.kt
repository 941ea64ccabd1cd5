/*
 * Creates one object per call for a Koin definition, with factoryId picking the branch. Each
 * branch pulls its constructor arguments from the Scope by type and returns a new instance.
 * Several branches take types that are themselves scope definitions, such as
 * DefaultLocationSetter, CartHolder and ProductAvailabilityChecker. Those must be resolvable in
 * the same scope before these branches can build. Unlike the factories that throw on an unknown
 * selector, an unmatched id here yields a ProductFilter.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.garvorio.BrandRepository
import app.garvorio.CategoryRepository
import app.garvorio.CouponRepository
import app.garvorio.HomeRepository
import app.garvorio.OtpRepository
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.cart.CartRepository
import app.cart.sync.AddressLocationConverter
import app.cart.sync.AddressSaver
import app.cart.sync.AuthRequest
import app.cart.sync.AuthorizedFetcher
import app.cart.sync.BrandLoader
import app.cart.sync.BrandWrapper
import app.cart.sync.CartHolder
import app.cart.sync.CartProductUpdater
import app.cart.sync.CartSyncCoordinator
import app.cart.sync.CheckoutSource
import app.cart.sync.CityRepository
import app.cart.sync.CouponStore
import app.cart.sync.CustomerFetcher
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.DistrictRepository
import app.cart.sync.FavoriteToggler
import app.cart.sync.KeyHolder
import app.cart.sync.KeyStore
import app.cart.sync.LocalCartStore
import app.cart.sync.LocationCache
import app.cart.sync.LocationRequest2
import app.cart.sync.LocationSource
import app.cart.sync.NotificationHolder
import app.cart.sync.OrderNumbersLoader
import app.cart.sync.OtpManager
import app.cart.sync.ProductFilter
import app.cart.sync.ProductSearchHandler
import app.cart.sync.RegionRepository
import app.cart.sync.RepoHolder
import app.cart.sync.SessionHolder
import app.cart.sync.ShippingRepository
import app.cart.sync.StoreLocationLoader
import app.cart.sync.StoreLocationObserver
import app.cart.sync.StoreSessionHolder
import app.cart.sync.UserDataLoader
import app.cart.sync.UserStore
import app.cart.sync.UserWrapper
import app.cart.sync.WishlistManager
import app.catalog.model.RemoteLoader
import app.common.ProductAvailabilityChecker
import config.AppConfiguration2
import app.data.providers.ComponentHolderB2
import app.logging.Logger2
import json.JsonSerializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferencesStore

/** Factory definitions; [factoryId] selects which instance is built. */
class InstanceFactoryRest(@JvmField val factoryId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The ParametersHolder is never read. Every value comes from the scope, so two calls with the
     * same id differ only if the scope returns different instances.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // The handled ids are 0, 2–7, 9–12, 15–18, 21–23, 25, 27 and 28. Any other value, for
        // example 1, 8, 13, 29 or a negative id, falls through to the else branch.
        return when (factoryId) {
            0 -> {
                // The reified get with a null qualifier and null parameters looks up the unnamed
                // definition registered for CategoryRepository. If that definition is missing,
                // Koin throws and so does this factory.
                val categoryRepository = scope.get<CategoryRepository>(null, null)
                RepoHolder(categoryRepository)
            }
            2 -> {
                val cartRepository = scope.get<CartRepository>(null, null)
                val productAvailabilityChecker = scope.get<ProductAvailabilityChecker>(null, null)
                CartProductUpdater(cartRepository, productAvailabilityChecker)
            }
            3 -> {
                // resolved but not passed on
                val cartRepository = scope.get<CartRepository>(null, null)
                UserStore()
            }
            4 -> {
                val cartRepository = scope.get<CartRepository>(null, null)
                NotificationHolder(cartRepository)
            }
            5 -> {
                val otpRepository = scope.get<OtpRepository>(null, null)
                CustomerFetcher(otpRepository)
            }
            6 -> {
                val userRepository = scope.get<UserRepository>(null, null)
                // UserSession is used without an import, so it comes from the app.di package. The
                // same lookup appears in the branches for ids 7, 9 and 21.
                val userSession = scope.get<UserSession>(null, null)
                LocationRequest2(userRepository, userSession)
            }
            7 -> {
                val userRepository = scope.get<UserRepository>(null, null)
                val userSession = scope.get<UserSession>(null, null)
                CheckoutSource(userRepository, userSession)
            }
            9 -> {
                val storeLocationRepository = scope.get<StoreLocationRepository>(null, null)
                val userSession = scope.get<UserSession>(null, null)
                StoreLocationObserver(storeLocationRepository, userSession)
            }
            10 -> {
                val storeLocationRepository = scope.get<StoreLocationRepository>(null, null)
                val userRepository = scope.get<UserRepository>(null, null)
                // DefaultLocationSetter is itself resolved from the scope. Building a
                // ProductSearchHandler therefore first obtains that definition, which is created
                // or reused depending on how it is registered.
                val defaultLocationSetter = scope.get<DefaultLocationSetter>(null, null)
                ProductSearchHandler(storeLocationRepository, userRepository, defaultLocationSetter)
            }
            11 -> {
                val storeLocationRepository = scope.get<StoreLocationRepository>(null, null)
                val userRepository = scope.get<UserRepository>(null, null)
                AddressSaver(storeLocationRepository, userRepository)
            }
            12 -> {
                val otpRepository = scope.get<OtpRepository>(null, null)
                OtpManager(otpRepository)
            }
            15 -> {
                val brandRepository = scope.get<BrandRepository>(null, null)
                BrandLoader(brandRepository)
            }
            16 -> {
                // resolved but not passed on
                val brandRepository = scope.get<BrandRepository>(null, null)
                BrandWrapper(0)
            }
            17 -> {
                val brandRepository = scope.get<BrandRepository>(null, null)
                UserWrapper(brandRepository)
            }
            18 -> {
                val brandRepository = scope.get<BrandRepository>(null, null)
                val preferencesStore = scope.get<PreferencesStore>(null, null)
                AuthRequest(brandRepository, preferencesStore)
            }
            21 -> {
                val userSession = scope.get<UserSession>(null, null)
                val productAvailabilityChecker = scope.get<ProductAvailabilityChecker>(null, null)
                FavoriteToggler(userSession, productAvailabilityChecker)
            }
            22 -> {
                // The lookup order does not follow the constructor: userRepository is fetched
                // fourth but passed second. The order of the lookups only decides which
                // definitions are obtained first. The argument list of WishlistManager decides
                // where each value goes.
                val homeRepository = scope.get<HomeRepository>(null, null)
                val logger = scope.get<Logger2>(null, null)
                val appConfiguration = scope.get<AppConfiguration2>(null, null)
                val userRepository = scope.get<UserRepository>(null, null)
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null)
                WishlistManager(homeRepository, userRepository, logger, appConfiguration, analyticsTracker)
            }
            23 -> {
                val otpRepository = scope.get<OtpRepository>(null, null)
                val homeRepository = scope.get<HomeRepository>(null, null)
                val cartRepository = scope.get<CartRepository>(null, null)
                // CartHolder is taken from the scope rather than built here, so the coordinator
                // receives whatever CartHolder that definition provides.
                val cartHolder = scope.get<CartHolder>(null, null)
                CartSyncCoordinator(otpRepository, homeRepository, cartRepository, cartHolder)
            }
            25 -> {
                val categoryRepository = scope.get<CategoryRepository>(null, null)
                SessionHolder(categoryRepository)
            }
            27 -> {
                // CouponStore needs nothing from the scope, so this branch cannot fail on a
                // missing definition.
                CouponStore()
            }
            28 -> {
                val userRepository = scope.get<UserRepository>(null, null)
                val otpRepository = scope.get<OtpRepository>(null, null)
                // The arguments are passed in the order they are fetched: UserRepository first,
                // then OtpRepository.
                OrderNumbersLoader(userRepository, otpRepository)
            }
            else -> ProductFilter()
        }
    }
}
