/*
 * Builds one object for a Koin factory definition, choosing among twenty-nine constructors by the
 * integer fixed when the factory is created. When Koin invokes it, the matching branch asks the
 * scope for each dependency by class, with no qualifier and no parameters, and passes the results
 * to a constructor. Branches 0 to 28 each name their own type, and every other value uses the
 * final branch. The parameters holder Koin passes in is never read, so values supplied at
 * injection time have no effect.
 */
package app.di

import app.garvorio.AppConfigReader
import app.garvorio.CouponRepository
import app.garvorio.HomeRepository
import app.garvorio.ItemIdsProvider
import app.garvorio.OtpRepository
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.cart.CartRepository
import app.cart.sync.ApiClient
import app.cart.sync.AuthInterceptor
import app.cart.sync.BillingClient
import app.cart.sync.CartSource
import app.cart.sync.CartWrapper
import app.cart.sync.ClientHolder
import app.cart.sync.ClientWrapper
import app.cart.sync.CompareListClearer
import app.cart.sync.ContentHolder
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.EnvironmentValueLoader
import app.cart.sync.LocalStore
import app.cart.sync.MessageHolder
import app.cart.sync.OrderDetailsFetcher
import app.cart.sync.PreferenceListRemover
import app.cart.sync.ProfileFetcher
import app.cart.sync.ReportService
import app.cart.sync.RequestPair
import app.cart.sync.ResourceProvider
import app.cart.sync.SearchIndex
import app.cart.sync.SessionManager
import app.cart.sync.StatusHolder
import app.cart.sync.TokenRefresher
import app.cart.sync.CatalogRepository
import app.cart.sync.UserRepo
import app.data.providers.CartProvider
import app.data.providers.CouponBlockHolder
import app.data.providers.CouponComponentHolder
import app.data.providers.CouponWidgetHolder
import app.data.providers.FavoritesProvider
import app.voucher.EventBus
import app.flow.collect.Preferences
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition; [kind] selects which type is built.
 * Any value not listed builds a [TokenRefresher].
 */
class ModuleFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns Any, so the caller must cast the result to the type the chosen kind produces. Each
     * call runs a constructor again, giving a fresh object, while the injected dependencies are
     * whatever the scope's own definitions return. Resolution fails inside Koin when a requested
     * class has no definition in the scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any = when (kind) {
        // For example, a factory created with kind 0 resolves the default CouponRepository and
        // wraps it in a FavoritesProvider.
        0 -> {
            val r = scope.get<CouponRepository>(CouponRepository::class, null, null)
            FavoritesProvider(r)
        }
        // Kinds 1, 2, 3 and 6 all depend only on UserRepository, so they need that definition in
        // the scope.
        1 -> {
            val r = scope.get<UserRepository>(UserRepository::class, null, null)
            ReportService(r)
        }
        2 -> {
            val r = scope.get<UserRepository>(UserRepository::class, null, null)
            ApiClient(r)
        }
        3 -> {
            val r = scope.get<UserRepository>(UserRepository::class, null, null)
            CartSource(r)
        }
        4 -> {
            val r = scope.get<CouponRepository>(CouponRepository::class, null, null)
            CouponComponentHolder(r)
        }
        5 -> {
            val r = scope.get<CouponRepository>(CouponRepository::class, null, null)
            EventBus()
        }
        6 -> {
            val r = scope.get<UserRepository>(UserRepository::class, null, null)
            CartWrapper(r)
        }
        7 -> {
            val r = scope.get<HomeRepository>(HomeRepository::class, null, null)
            UserRepo(r)
        }
        8 -> {
            val r = scope.get<CouponRepository>(CouponRepository::class, null, null)
            CartProvider(r)
        }
        // Kinds 9, 10, 11 and 13 share a single dependency on ItemIdsProvider.
        9 -> {
            val r = scope.get<ItemIdsProvider>(ItemIdsProvider::class, null, null)
            BillingClient(r)
        }
        10 -> {
            val r = scope.get<ItemIdsProvider>(ItemIdsProvider::class, null, null)
            LocalStore(r)
        }
        11 -> {
            val r = scope.get<ItemIdsProvider>(ItemIdsProvider::class, null, null)
            CompareListClearer(r)
        }
        12 -> {
            val r = scope.get<CouponRepository>(CouponRepository::class, null, null)
            CouponWidgetHolder(r)
        }
        13 -> {
            val r = scope.get<ItemIdsProvider>(ItemIdsProvider::class, null, null)
            PreferenceListRemover(r)
        }
        14 -> {
            // This is the only branch that takes its dependency from the Preferences type in
            // app.flow.collect.
            val r = scope.get<Preferences>(Preferences::class, null, null)
            SearchIndex(r)
        }
        15 -> {
            val r = scope.get<HomeRepository>(HomeRepository::class, null, null)
            EnvironmentValueLoader(r)
        }
        // The repository is resolved before the session, but the constructor takes the session
        // first and the repository second.
        16 -> {
            val r = scope.get<CouponRepository>(CouponRepository::class, null, null)
            val session = scope.get<UserSession>(UserSession::class, null, null)
            RequestPair(session, r)
        }
        // This branch resolves three dependencies and passes them in the order they were fetched:
        // repository, session, then config.
        17 -> {
            val repo = scope.get<HomeRepository>(HomeRepository::class, null, null)
            val session = scope.get<UserSession>(UserSession::class, null, null)
            val config = scope.get<AppConfigReader>(AppConfigReader::class, null, null)
            OrderDetailsFetcher(repo, session, config)
        }
        18 -> {
            val r = scope.get<ResourceProvider>(ResourceProvider::class, null, null)
            StatusHolder(r)
        }
        19 -> {
            val r = scope.get<StoreLocationRepository>(StoreLocationRepository::class, null, null)
            DefaultLocationSetter(r)
        }
        // Kinds 20 and 22 need the same pair, HomeRepository and AppConfigReader, but build
        // different types, so the kind alone decides between them.
        20 -> {
            val repo = scope.get<HomeRepository>(HomeRepository::class, null, null)
            val config = scope.get<AppConfigReader>(AppConfigReader::class, null, null)
            SessionManager(repo, config)
        }
        // This branch combines a cart repository with the OTP repository, and both must be defined
        // in the scope.
        21 -> {
            val repo = scope.get<CartRepository>(CartRepository::class, null, null)
            val otp = scope.get<OtpRepository>(OtpRepository::class, null, null)
            ProfileFetcher(repo, otp)
        }
        22 -> {
            val repo = scope.get<HomeRepository>(HomeRepository::class, null, null)
            val config = scope.get<AppConfigReader>(AppConfigReader::class, null, null)
            CatalogRepository(repo, config)
        }
        // Kinds 23, 25, 26, 27 and 28, like the fallback branch, each need only the
        // CartRepository.
        23 -> {
            val r = scope.get<CartRepository>(CartRepository::class, null, null)
            MessageHolder(r)
        }
        24 -> {
            val r = scope.get<CouponRepository>(CouponRepository::class, null, null)
            CouponBlockHolder(r)
        }
        25 -> {
            val r = scope.get<CartRepository>(CartRepository::class, null, null)
            ClientWrapper(r)
        }
        26 -> {
            val r = scope.get<CartRepository>(CartRepository::class, null, null)
            ClientHolder(r)
        }
        27 -> {
            val r = scope.get<CartRepository>(CartRepository::class, null, null)
            ContentHolder(r)
        }
        28 -> {
            val r = scope.get<CartRepository>(CartRepository::class, null, null)
            AuthInterceptor(r)
        }
        else -> {
            // For example, kinds 29 and -1 both arrive here, so an out-of-range kind raises no
            // error and quietly yields a TokenRefresher.
            val r = scope.get<CartRepository>(CartRepository::class, null, null)
            TokenRefresher(r)
        }
    }
}
