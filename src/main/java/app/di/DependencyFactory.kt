package app.di

import app.garvorio.AppConfigReader
import app.garvorio.BrandRepository
import app.garvorio.CategoryRepository
import app.garvorio.CouponRepository
import app.garvorio.HomeRepository
import app.garvorio.OtpRepository
import app.garvorio.ServiceHolder
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.auth.AppTokenInterceptor
import app.cart.CartRepository
import app.cart.sync.AddressRepository
import app.cart.sync.AuthRepository
import app.cart.sync.CachedFetchProvider
import app.cart.sync.CartItemRequest
import app.cart.sync.ConfigStore
import app.cart.sync.ConfigWrapper
import app.cart.sync.EmptyState
import app.cart.sync.MapRepository
import app.cart.sync.NotificationRepository
import app.cart.sync.PaymentRepository
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.QueryFetcher
import app.cart.sync.RegionHolder
import app.cart.sync.ResultMapper2
import app.cart.sync.SearchRepository
import app.cart.sync.TokenFetcher
import app.category.db.CartStorage
import app.category.db.ResourceProvider
import app.common.OrderController
import app.giftcard.GiftCardDependencies
import app.giftcard.HistoryFlowFactory
import app.giftcard.HistoryHolder
import dd.Preferences
import json.JsonSerializer
import M6.ProductViewModel
import preferences.PreferencesStore
import rc.Logger2
import sc.AppConfiguration2
import W7.AuthInterceptor

/**
 * Each instance builds one type, chosen by the index it was created with. Indexes 0 to 28 map to
 * the branches below, and any other value, including negatives, builds a ConfigStore.
 */
class DependencyFactory(val index: Int) : Function2<Lh.a_2, Ih.a_2, Any> {
    override fun invoke(scope: Lh.a_2, params: Ih.a_2): Any {
        // Every dependency is obtained through scope.a, so each requested class must also be
        // registered with the scope.
        return when (index) {
            0 -> AppConfiguration2()
            1 -> CartStorage(scope.a(ResourceProvider::class, null, null))
            // This ServiceHolder is the app.cart.sync one. The imported app.garvorio
            // ServiceHolder is what branches 11, 12, 14, 15 and 16 resolve.
            2 -> OrderController(
                wg.G_2.a(wg.J_2.d() + wg.V_2.a),
                scope.a(app.cart.sync.ServiceHolder::class, null, null)
            )
            3 -> PreferencesStore(W9.d_2.h(scope))
            4 -> JsonSerializer()
            // UserSession resolves the same PreferencesStore, Logger2 and JsonSerializer types
            // that indexes 3, 6 and 4 build.
            5 -> UserSession(
                W9.d_2.h(scope),
                scope.a(PreferencesStore::class, null, null),
                scope.a(Logger2::class, null, null),
                scope.a(JsonSerializer::class, null, null)
            )
            6 -> Logger2()
            7 -> Preferences(androidx.work.C_2.v())
            // The interceptor needs UserSession, which needs the types from indexes 3, 4 and 6.
            // Resolving it pulls in that whole chain.
            8 -> AppTokenInterceptor(
                scope.a(Logger2::class, null, null),
                scope.a(UserSession::class, null, null),
                scope.a(JsonSerializer::class, null, null)
            )
            9 -> ProductCategoryProvider(scope.a(CategoryRepository::class, null, null))
            10 -> AuthInterceptor(scope.a(UserRepository::class, null, null))
            11 -> HistoryHolder(
                scope.a(ServiceHolder::class, null, null)
            )
            12 -> GiftCardDependencies(
                scope.a(CouponRepository::class, null, null),
                scope.a(ServiceHolder::class, null, null),
                W9.d_2.h(scope)
            )
            // GiftCardDependencies is the type built by index 12, so this view model needs
            // CouponRepository and ServiceHolder to resolve as well.
            13 -> ProductViewModel(
                scope.a(GiftCardDependencies::class, null, null)
            )
            14 -> HistoryFlowFactory(scope.a(ServiceHolder::class, null, null))
            15 -> {
                // Resolved, but the repository takes no arguments
                val serviceHolder: ServiceHolder = scope.a(ServiceHolder::class, null, null)
                AddressRepository()
            }
            16 -> {
                // Resolved, but the state takes no arguments
                val serviceHolder: ServiceHolder = scope.a(ServiceHolder::class, null, null)
                EmptyState()
            }
            17 -> ConfigWrapper(scope.a(OtpRepository::class, null, null))
            18 -> TokenFetcher(scope.a(CategoryRepository::class, null, null))
            19 -> CachedFetchProvider(scope.a(CategoryRepository::class, null, null))
            20 -> MapRepository(scope.a(StoreLocationRepository::class, null, null))
            21 -> QueryFetcher(scope.a(BrandRepository::class, null, null))
            22 -> RegionHolder(scope.a(HomeRepository::class, null, null))
            23 -> PaymentRepository(scope.a(UserRepository::class, null, null))
            24 -> NotificationRepository(scope.a(UserRepository::class, null, null))
            25 -> SearchRepository(scope.a(UserRepository::class, null, null))
            26 -> {
                // Resolved, but the mapper is built from a constant only
                val userSession: UserSession = scope.a(UserSession::class, null, null)
                val cartRepository: CartRepository = scope.a(CartRepository::class, null, null)
                ResultMapper2(0)
            }
            // AuthRepository and CartItemRequest both take CartRepository, as does the fallback
            // ConfigStore.
            27 -> AuthRepository(
                scope.a(CartRepository::class, null, null),
                scope.a(AppConfigReader::class, null, null)
            )
            28 -> CartItemRequest(scope.a(CartRepository::class, null, null))
            else -> ConfigStore(
                scope.a(CartRepository::class, null, null),
                scope.a(Logger2::class, null, null),
                scope.a(AppConfiguration2::class, null, null)
            )
        }
    }
}
