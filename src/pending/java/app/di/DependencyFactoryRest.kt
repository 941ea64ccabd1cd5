/*
 * Builds one Koin dependency per call, chosen by the index fixed at construction. invoke looks up
 * each constructor argument in the given Scope by class and wraps it in the selected type. Because
 * the class has the shape of a Koin definition (a function of Scope and ParametersHolder), one
 * class can serve as several definitions that differ only in index. The ParametersHolder is never
 * read.
 */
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
import preferences.Preferences
import json.JsonSerializer
import preferences.PreferencesStore
import app.logging.Logger2
import config.AppConfiguration2
import app.cart.sync.CurrentUserLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DependencyFactoryRest(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only indexes 14, 19, 21, 22, 25, 26 and 27 are handled. Any other index, including zero
        // or a negative value, throws an IllegalArgumentException with no message.
        return when (index) {
            // Each lookup passes a null qualifier and null parameters, so it resolves the default,
            // unnamed definition for that class. If no such definition is registered, Koin fails
            // the lookup and this call fails with it.
            14 -> HistoryFlowFactory(scope.get<ServiceHolder>(ServiceHolder::class, null, null))
            19 -> CachedFetchProvider(scope.get<CategoryRepository>(CategoryRepository::class, null, null))
            21 -> QueryFetcher(scope.get<BrandRepository>(BrandRepository::class, null, null))
            22 -> RegionHolder(scope.get<HomeRepository>(HomeRepository::class, null, null))
            25 -> SearchRepository(scope.get<UserRepository>(UserRepository::class, null, null))
            26 -> {
                // Resolved, but the mapper is built from a constant only
                val userSession: UserSession = scope.get<UserSession>(UserSession::class, null, null)
                val cartRepository: CartRepository = scope.get<CartRepository>(CartRepository::class, null, null)
                ResultMapper2(0)
            }
            // The two values are resolved in the order written and passed by position, so the
            // CartRepository goes first and the AppConfigReader second.
            27 -> AuthRepository(
                scope.get<CartRepository>(CartRepository::class, null, null),
                scope.get<AppConfigReader>(AppConfigReader::class, null, null)
            )
            else -> throw IllegalArgumentException()
        }
    }
}
