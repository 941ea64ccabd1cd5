/*
 * Builds one object per call for the Koin container, and the constructor integer picks which of
 * thirty branches runs. Each branch looks up its dependencies in the given scope by class, with no
 * qualifier and no parameters, and passes them in order to one constructor. Some branches use
 * types that other branches build: the region, city, district and coupon objects go into the two
 * large aggregate branches. Those types must therefore be resolvable in the same container before
 * an aggregate is requested. Nothing is kept between calls; the only state is the id fixed at
 * construction.
 */
package app.di

import android.content.Context
import app.cart.sync.ApiHolder
import app.cart.sync.CartDefaults
import app.cart.sync.CartSyncer
import app.cart.sync.CheckoutDefaults
import app.cart.sync.CityRepository
import app.cart.sync.ClientRepository
import app.cart.sync.ContentRepository
import app.cart.sync.CouponHolder
import app.cart.sync.DistrictRepository
import app.cart.sync.KeyHolder
import app.cart.sync.PreferencesOwner
import app.cart.sync.RegionRepository
import app.garvorio.ServiceHolder
import app.cart.sync.StoreRepository
import app.cart.sync.StoreSync
import app.catalog.ProductDetailsRepository
import app.catalog.ProductRepository
import app.catalog.ProductSearchRepository
import app.coupons.CouponCache
import app.coupons.CouponStore
import app.garvorio.CouponRepository as ApiService
import app.data.api.CartApi
import app.data.api.CatalogApi
import app.garvorio.StoreLocationRepository as LocationApi
import app.data.api.OrderApi
import app.data.api.ProductApi
import app.data.providers.ComponentHolderW as AddressProvider
import app.data.providers.BrandProvider
import app.data.providers.CartProvider
import app.data.providers.CatalogProvider
import app.data.providers.ContextHolder
import app.data.providers.DeliveryIntervalLoader
import app.data.providers.DistrictOffersProvider
import app.data.providers.HistoryProvider
import app.data.providers.InstallmentLoader
import app.data.providers.ComponentHolderL as LoyaltyProvider
import app.data.providers.OrdersProvider
import app.data.providers.PaymentProvider
import app.data.providers.ProductOptionsProvider
import app.data.providers.DeliveryIntervalLoader as PromotionProvider
import app.data.providers.ProviderRegistry
import app.data.providers.RatingProvider
import app.data.providers.RepositoryBundle
import app.data.providers.ShippingMethodSelector
import app.data.providers.StoreProvider
import app.data.providers.WishlistProvider
import app.network.NetworkClient
import app.settings.SettingsReader
import app.settings.SettingsWriter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferencesStore

/** Koin factory definitions; [id] selects which object is built. */
class FactoryDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The return type is Any, so the compiler cannot check that an id yields the type it is
     * registered under. The parameters argument is never read, so every branch ignores values
     * passed at injection time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Every branch returns, so the when never falls through, and any id outside 0 to 28,
        // including a negative one, reaches the else branch.
        when (id) {
            0 -> {
                // Passing null for both qualifier and parameters asks Koin for the default
                // unqualified definition of the class. If none is registered, get throws and
                // nothing is built. LocationApi is the import alias for StoreLocationRepository.
                val locationApi = scope.get<LocationApi>(LocationApi::class, null, null)
                return RegionRepository(locationApi)
            }
            1 -> {
                // NetworkClient alone backs ids 1, 2 and 3; ids 6 and 18 also look it up but do
                // not use the result.
                val networkClient = scope.get<NetworkClient>(NetworkClient::class, null, null)
                return ContentRepository(networkClient)
            }
            2 -> {
                val networkClient = scope.get<NetworkClient>(NetworkClient::class, null, null)
                return StoreRepository(networkClient)
            }
            3 -> {
                val networkClient = scope.get<NetworkClient>(NetworkClient::class, null, null)
                return ClientRepository(networkClient)
            }
            4 -> {
                val cartApi = scope.get<CartApi>(CartApi::class, null, null)
                // Ids 4 and 5 resolve the same three dependency types in the same order; only the
                // constructed class differs.
                val cartSession = scope.get<CartSession>(CartSession::class, null, null)
                val preferencesStore = scope.get<PreferencesStore>(PreferencesStore::class, null, null)
                return CartSyncer(cartApi, cartSession, preferencesStore)
            }
            5 -> {
                val cartApi = scope.get<CartApi>(CartApi::class, null, null)
                val cartSession = scope.get<CartSession>(CartSession::class, null, null)
                val preferencesStore = scope.get<PreferencesStore>(PreferencesStore::class, null, null)
                return StoreSync(cartApi, cartSession, preferencesStore)
            }
            6 -> {
                // Resolved but not passed on
                scope.get<CatalogApi>(CatalogApi::class, null, null)
                scope.get<OrderApi>(OrderApi::class, null, null)
                scope.get<NetworkClient>(NetworkClient::class, null, null)
                // Reached only after all three lookups above succeed. A missing definition for any
                // of them throws before CartDefaults, which takes no arguments, is built.
                return CartDefaults()
            }
            7 -> {
                // Ids 7, 8 and 9 each wrap the PreferencesStore key alone; ids 4 and 5 also take
                // it, as their third argument.
                val preferencesStore = scope.get<PreferencesStore>(PreferencesStore::class, null, null)
                return PreferencesOwner(preferencesStore)
            }
            8 -> {
                val preferencesStore = scope.get<PreferencesStore>(PreferencesStore::class, null, null)
                return SettingsReader(preferencesStore)
            }
            9 -> {
                val preferencesStore = scope.get<PreferencesStore>(PreferencesStore::class, null, null)
                return SettingsWriter(preferencesStore)
            }
            10 -> {
                // ApiService is the import alias for app.garvorio.CouponRepository, and ids 10, 13
                // to 17, 19, 20 and 24 to 26 all resolve it.
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return CouponHolder(apiService)
            }
            11 -> {
                val locationApi = scope.get<LocationApi>(LocationApi::class, null, null)
                return CityRepository(locationApi)
            }
            12 -> {
                // Fifteen lookups feed ProviderRegistry. The region, city, district and coupon
                // objects are resolved through the container rather than built inline, so this
                // branch depends on definitions existing for the types that ids 0, 11, 22 and 10
                // construct.
                val keyHolder = scope.get<KeyHolder>(KeyHolder::class, null, null)
                val serviceHolder = scope.get<ServiceHolder>(ServiceHolder::class, null, null)
                val regionRepository = scope.get<RegionRepository>(RegionRepository::class, null, null)
                val cityRepository = scope.get<CityRepository>(CityRepository::class, null, null)
                val districtRepository = scope.get<DistrictRepository>(DistrictRepository::class, null, null)
                val cartProvider = scope.get<CartProvider>(CartProvider::class, null, null)
                val districtOffersProvider = scope.get<DistrictOffersProvider>(DistrictOffersProvider::class, null, null)
                val couponHolder = scope.get<CouponHolder>(CouponHolder::class, null, null)
                val ratingProvider = scope.get<RatingProvider>(RatingProvider::class, null, null)
                val wishlistProvider = scope.get<WishlistProvider>(WishlistProvider::class, null, null)
                // LoyaltyProvider here and AddressProvider below are import aliases for
                // ComponentHolderL and ComponentHolderW, so the container looks them up under
                // those classes.
                val loyaltyProvider = scope.get<LoyaltyProvider>(LoyaltyProvider::class, null, null)
                val installmentLoader = scope.get<InstallmentLoader>(InstallmentLoader::class, null, null)
                val shippingMethodSelector = scope.get<ShippingMethodSelector>(ShippingMethodSelector::class, null, null)
                val historyProvider = scope.get<HistoryProvider>(HistoryProvider::class, null, null)
                val addressProvider = scope.get<AddressProvider>(AddressProvider::class, null, null)
                // The arguments are positional: their order follows the lookups above and must
                // match the ProviderRegistry constructor's parameter order.
                return ProviderRegistry(
                    keyHolder, serviceHolder, regionRepository, cityRepository, districtRepository,
                    cartProvider, districtOffersProvider, couponHolder, ratingProvider, wishlistProvider,
                    loyaltyProvider, installmentLoader, shippingMethodSelector, historyProvider, addressProvider
                )
            }
            13 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return OrdersProvider(apiService)
            }
            14 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                // androidContext returns the Context supplied when Koin was started for Android.
                // Koin throws if none was supplied, so this branch needs that startup step.
                val context: Context = scope.androidContext()
                return ContextHolder(apiService, context)
            }
            15 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return CatalogProvider(apiService)
            }
            16 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return PaymentProvider(apiService)
            }
            17 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                // This is the same class that id 21 resolves under its import alias
                // PromotionProvider.
                return DeliveryIntervalLoader(apiService)
            }
            18 -> {
                // Resolved but not passed on
                scope.get<CatalogApi>(CatalogApi::class, null, null)
                scope.get<NetworkClient>(NetworkClient::class, null, null)
                scope.get<OrderApi>(OrderApi::class, null, null)
                // As with id 6, the three lookups above must all succeed before CheckoutDefaults,
                // which takes no arguments, is returned.
                return CheckoutDefaults()
            }
            19 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return BrandProvider(apiService)
            }
            20 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return StoreProvider(apiService)
            }
            21 -> {
                val keyHolder = scope.get<KeyHolder>(KeyHolder::class, null, null)
                val serviceHolder = scope.get<ServiceHolder>(ServiceHolder::class, null, null)
                val regionRepository = scope.get<RegionRepository>(RegionRepository::class, null, null)
                val cityRepository = scope.get<CityRepository>(CityRepository::class, null, null)
                val districtRepository = scope.get<DistrictRepository>(DistrictRepository::class, null, null)
                val cartProvider = scope.get<CartProvider>(CartProvider::class, null, null)
                val districtOffersProvider = scope.get<DistrictOffersProvider>(DistrictOffersProvider::class, null, null)
                val ratingProvider = scope.get<RatingProvider>(RatingProvider::class, null, null)
                val wishlistProvider = scope.get<WishlistProvider>(WishlistProvider::class, null, null)
                val installmentLoader = scope.get<InstallmentLoader>(InstallmentLoader::class, null, null)
                val shippingMethodSelector = scope.get<ShippingMethodSelector>(ShippingMethodSelector::class, null, null)
                // PromotionProvider is the import alias for DeliveryIntervalLoader, so this lookup
                // uses the DeliveryIntervalLoader key, the type id 17 constructs.
                val promotionProvider = scope.get<PromotionProvider>(PromotionProvider::class, null, null)
                // Twelve arguments in all. Compared with id 12, this drops the coupon, loyalty,
                // history and address objects and adds the promotion provider last; the order must
                // match the RepositoryBundle constructor.
                return RepositoryBundle(
                    keyHolder, serviceHolder, regionRepository, cityRepository, districtRepository,
                    cartProvider, districtOffersProvider, ratingProvider, wishlistProvider,
                    installmentLoader, shippingMethodSelector, promotionProvider
                )
            }
            22 -> {
                val locationApi = scope.get<LocationApi>(LocationApi::class, null, null)
                return DistrictRepository(locationApi)
            }
            23 -> {
                val wishlistProvider = scope.get<WishlistProvider>(WishlistProvider::class, null, null)
                val installmentLoader = scope.get<InstallmentLoader>(InstallmentLoader::class, null, null)
                // Unlike the neighbouring branches, this one takes no API client; both arguments
                // are other providers resolved from the container.
                return ProductOptionsProvider(wishlistProvider, installmentLoader)
            }
            24 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return ApiHolder(apiService)
            }
            25 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return CouponStore(apiService)
            }
            26 -> {
                val apiService = scope.get<ApiService>(ApiService::class, null, null)
                return CouponCache(apiService)
            }
            27 -> {
                // Ids 27 and 28 and the else branch each take ProductApi as their only dependency.
                val productApi = scope.get<ProductApi>(ProductApi::class, null, null)
                return ProductRepository(productApi)
            }
            28 -> {
                val productApi = scope.get<ProductApi>(ProductApi::class, null, null)
                return ProductDetailsRepository(productApi)
            }
            else -> {
                // The fallback catches every id not listed above, so an id such as 29, 100 or -1
                // yields a ProductSearchRepository rather than an error.
                val productApi = scope.get<ProductApi>(ProductApi::class, null, null)
                return ProductSearchRepository(productApi)
            }
        }
    }
}
