/*
 * Builds app objects for the Koin container by a numeric index: each factory object is fixed to
 * one index, and invoking it with a Koin scope constructs the matching object, pulling its
 * collaborators from that same scope. Dependencies are wired through the container rather than
 * direct construction. Any index without its own branch falls through to a ConfigStore.
 */
package app.di

import app.garvorio.CategoryRepository
import app.garvorio.CouponRepository
import app.garvorio.OtpRepository
import app.garvorio.ServiceHolder
import app.cart.sync.OrderFlowHolder
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.auth.AppTokenInterceptor
import app.cart.CartRepository
import app.cart.sync.AddressRepository
import app.cart.sync.CartItemRequest
import app.cart.sync.ConfigStore
import app.cart.sync.ConfigWrapper
import app.cart.sync.EmptyState
import app.cart.sync.MapRepository
import app.cart.sync.NotificationRepository
import app.cart.sync.PaymentRepository
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.TokenFetcher
import app.category.db.CartStorage
import app.category.db.ResourceProvider
import app.common.OrderController
import app.giftcard.GiftCardDependencies
import app.giftcard.HistoryHolder
import preferences.Preferences
import json.JsonSerializer
import fortrequest.LannoTixRequestFactory as ProductViewModel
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

/**
 * index chooses the branch in invoke and never changes, so one factory object always yields the
 * same kind of object; as a Function2 of Scope and ParametersHolder it fits where Koin expects a
 * definition lambda.
 */
class DependencyFactory(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * params is never read, and every collaborator comes from scope.get with no qualifier or
     * parameters. If the scope cannot resolve a type, Koin throws, so the branch fails instead of
     * returning a partly built object.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (index) {
            0 -> AppConfiguration2()
            1 -> CartStorage(scope.get<ResourceProvider>(ResourceProvider::class, null, null))
            // This holder is the app.cart.sync one (OrderFlowHolder). The imported app.garvorio
            // ServiceHolder is what branches 11, 12, 14, 15 and 16 resolve.
            2 -> OrderController(
                CoroutineScope(SupervisorJob() + Dispatchers.IO),
                scope.get<OrderFlowHolder>(OrderFlowHolder::class, null, null)
            )
            // The store is bound to the application Context that Koin was started with, not to any
            // Activity.
            3 -> PreferencesStore(scope.androidContext())
            // Returns the JsonSerializer singleton itself rather than constructing one, so every
            // resolution shares it.
            4 -> JsonSerializer
            // The session's constructor does not keep the Context or the serializer as properties.
            // Only the PreferencesStore and Logger2 are held.
            5 -> UserSession(
                scope.androidContext(),
                scope.get<PreferencesStore>(PreferencesStore::class, null, null),
                scope.get<Logger2>(Logger2::class, null, null),
                scope.get<JsonSerializer>(JsonSerializer::class, null, null)
            )
            6 -> Logger2()
            7 -> Preferences(com.squareup.moshi.Moshi.Builder().build())
            // Resolving UserSession here means the session's own collaborators must also be
            // resolvable when the interceptor is built.
            8 -> AppTokenInterceptor(
                scope.get<Logger2>(Logger2::class, null, null),
                scope.get<UserSession>(UserSession::class, null, null),
                scope.get<JsonSerializer>(JsonSerializer::class, null, null)
            )
            9 -> ProductCategoryProvider(scope.get<CategoryRepository>(CategoryRepository::class, null, null))
            10 -> CurrentUserLoader(scope.get<UserRepository>(UserRepository::class, null, null))
            11 -> HistoryHolder(
                scope.get<ServiceHolder>(ServiceHolder::class, null, null)
            )
            12 -> GiftCardDependencies(
                scope.get<CouponRepository>(CouponRepository::class, null, null),
                scope.get<ServiceHolder>(ServiceHolder::class, null, null),
                scope.androidContext()
            )
            // Built on GiftCardDependencies, which branch 12 constructs from CouponRepository,
            // ServiceHolder and the Context.
            13 -> ProductViewModel(
                scope.get<GiftCardDependencies>(GiftCardDependencies::class, null, null)
            )
            15 -> {
                // Resolved, but the repository takes no arguments
                val serviceHolder: ServiceHolder = scope.get<ServiceHolder>(ServiceHolder::class, null, null)
                AddressRepository()
            }
            16 -> {
                // Resolved, but the state takes no arguments
                val serviceHolder: ServiceHolder = scope.get<ServiceHolder>(ServiceHolder::class, null, null)
                EmptyState()
            }
            17 -> ConfigWrapper(scope.get<OtpRepository>(OtpRepository::class, null, null))
            18 -> TokenFetcher(scope.get<CategoryRepository>(CategoryRepository::class, null, null))
            20 -> MapRepository(scope.get<StoreLocationRepository>(StoreLocationRepository::class, null, null))
            23 -> PaymentRepository(scope.get<UserRepository>(UserRepository::class, null, null))
            24 -> NotificationRepository(scope.get<UserRepository>(UserRepository::class, null, null))
            // Any index without a branch, such as 14, 19, 21 or 29, skips this line and lands in
            // the else branch below, which builds a ConfigStore from CartRepository, Logger2 and
            // AppConfiguration2.
            28 -> CartItemRequest(scope.get<CartRepository>(CartRepository::class, null, null))
            else -> ConfigStore(
                scope.get<CartRepository>(CartRepository::class, null, null),
                scope.get<Logger2>(Logger2::class, null, null),
                scope.get<AppConfiguration2>(AppConfiguration2::class, null, null)
            )
        }
    }
}
