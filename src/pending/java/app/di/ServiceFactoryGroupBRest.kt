/*
 * Produces one instance per call for Koin definitions, with kind picking the branch. Each branch
 * looks up its constructor arguments from the Scope by class, casts them and returns a new object;
 * the ParametersHolder is never read. Some branches consume types that other branches here build.
 * Kind 3 looks up UserHolder, which kind 11 builds, and kind 24 looks up CartHolder, which kind 26
 * builds. A kind without its own branch builds a PhoneVerifier instead of throwing.
 */
package app.di

import app.garvorio.AppConfigReader
import app.garvorio.CouponRepository
import app.garvorio.HomeRepository
import app.garvorio.OtpRepository
import app.garvorio.RepositoryConfigPair
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.cart.CartRepository
import app.cart.sync.AccountHolder
import app.cart.sync.AuthorizedSessionFetcher
import app.cart.sync.CartHolder
import app.cart.sync.CartOperationsImpl
import app.cart.sync.CartSessionSource
import app.cart.sync.ClientSetHolder
import app.cart.sync.EmptyMarker
import app.cart.sync.HomeCacheSource
import app.cart.sync.HomeRecommendationSource
import app.cart.sync.HomeSectionLoader
import app.cart.sync.HomeSectionSource
import app.cart.sync.LoginFlag
import app.cart.sync.OrderAggregate
import app.cart.sync.OrderPageLoader
import app.cart.sync.OrderRepo
import app.cart.sync.OrdersPager
import app.cart.sync.PointsRateSource
import app.cart.sync.ResourceProvider
import app.cart.sync.SessionHolder
import app.cart.sync.SessionWrapper
import app.cart.sync.StoreLocationCache
import app.cart.sync.UserHolder
import app.cart.sync.UserWrapper
import app.catalog.model.RemoteLoader
import app.common2.CommonUtils
import app.data.providers.ComponentHolderP
import app.data.providers.ComponentLoader
import app.data.providers.ComponentWithStore
import app.data.providers.HistoryProvider
import app.data.providers.InstallmentLoader
import app.data.providers.PaymentSessionProvider
import app.data.providers.PhoneVerifier
import app.data.providers.ProviderMarker
import app.data.providers.RatingProvider
import app.data.providers.ResponseMappers
import app.data.providers.ShippingMethodSelector
import app.data.providers.WishlistProvider
import app.features.util.PhoneLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory definitions; [kind] selects which instance is built from the scope's dependencies. */
class ServiceFactoryGroupBRest(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Branches exist for kinds 0–20, 22, 24, 25, 26 and 28. Kinds 21, 23 and 27, anything
        // above 28 and any negative kind reach the else branch.
        return when (kind) {
            0 -> {
                val userRepo = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                LoginFlag(userRepo)
            }
            1 -> {
                val httpClient = (scope.get(RemoteLoader::class, null, null) as RemoteLoader)
                PointsRateSource()
            }
            2 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                // The second argument comes from CommonUtils.resolveContext applied to this scope,
                // not from a plain class lookup.
                val context = CommonUtils.resolveContext(scope)
                PaymentSessionProvider(api, context)
            }
            3 -> {
                val pair = (scope.get(RepositoryConfigPair::class, null, null) as RepositoryConfigPair)
                val user = (scope.get(UserWrapper::class, null, null) as UserWrapper)
                val sessionManager = (scope.get(SessionHolder::class, null, null) as SessionHolder)
                val userRepository = (scope.get(UserHolder::class, null, null) as UserHolder)
                val otpRepository = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                val usernameField = (scope.get(AppConfigReader::class, null, null) as AppConfigReader)
                // Lookup order and argument order differ: user is fetched before sessionManager
                // but passed after it. The constructor receives RepositoryConfigPair,
                // SessionHolder, UserWrapper, UserHolder, OtpRepository and AppConfigReader, in
                // that order.
                OrderAggregate(pair, sessionManager, user, userRepository, otpRepository, usernameField)
            }
            4 -> {
                val pair = (scope.get(RepositoryConfigPair::class, null, null) as RepositoryConfigPair)
                AuthorizedSessionFetcher(pair)
            }
            5 -> {
                val pair = (scope.get(RepositoryConfigPair::class, null, null) as RepositoryConfigPair)
                SessionWrapper(pair)
            }
            6 -> {
                val repository = (scope.get(CartRepository::class, null, null) as CartRepository)
                CartSessionSource(repository)
            }
            7 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                HistoryProvider(api)
            }
            8 -> {
                // The local holds the CartRepository from the scope, which ClientSetHolder takes
                // as its only argument.
                val baseUrlOverride = (scope.get(CartRepository::class, null, null) as CartRepository)
                ClientSetHolder(baseUrlOverride)
            }
            9 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                HomeCacheSource(api)
            }
            10 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                AccountHolder(api)
            }
            11 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                // The UserHolder built here from HomeRepository has the class that kind 3 looks
                // up. Kind 3 therefore resolves only where a UserHolder definition, such as this
                // one, is registered.
                UserHolder(api)
            }
            12 -> {
                val sectionLoader = (scope.get(HomeSectionLoader::class, null, null) as HomeSectionLoader)
                val orderPager = (scope.get(OrdersPager::class, null, null) as OrdersPager)
                // OrderPageLoader combines two other definitions, so obtaining it first resolves
                // both HomeSectionLoader and OrdersPager.
                OrderPageLoader(sectionLoader, orderPager)
            }
            13 -> {
                val api = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                PhoneLookup(api)
            }
            14 -> {
                val sectionSource = (scope.get(HomeSectionSource::class, null, null) as HomeSectionSource)
                val orderRepository = (scope.get(OrderRepo::class, null, null) as OrderRepo)
                // ResourceProvider here is app.cart.sync.ResourceProvider. SingleDefinitionsRest
                // builds a different class, resources.ResourceProvider. Koin keys lookups by
                // class, so the two are separate definitions.
                ResourceProvider(sectionSource, orderRepository)
            }
            15 -> {
                val api = (scope.get(HomeRepository::class, null, null) as HomeRepository)
                HomeRecommendationSource(api)
            }
            16 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                RatingProvider(api)
            }
            17 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                ShippingMethodSelector(api)
            }
            18 -> {
                // EmptyMarker takes no dependencies, so this branch never touches the scope.
                EmptyMarker()
            }
            19 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                WishlistProvider(api)
            }
            20 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                InstallmentLoader(api)
            }
            22 -> {
                val api = (scope.get(StoreLocationRepository::class, null, null) as StoreLocationRepository)
                StoreLocationCache(api)
            }
            24 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                // CartHolder is fetched from the scope; kind 26 can supply one by wrapping the
                // UserRepository.
                val phoneRepo = (scope.get(CartHolder::class, null, null) as CartHolder)
                ComponentWithStore(api, phoneRepo)
            }
            25 -> {
                val api = (scope.get(UserRepository::class, null, null) as UserRepository)
                CartOperationsImpl(0)
            }
            26 -> {
                val api = (scope.get(UserRepository::class, null, null) as UserRepository)
                CartHolder(api)
            }
            28 -> {
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                val userRepo = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                val pref = (scope.get(ComponentLoader::class, null, null) as ComponentLoader)
                val configRepository = (scope.get(ShippingMethodSelector::class, null, null) as ShippingMethodSelector)
                ResponseMappers(0)
            }
            else -> {
                // Every unlisted kind reaches this branch, so an unknown index produces a
                // PhoneVerifier built from CouponRepository and OtpRepository instead of an
                // exception.
                val api = (scope.get(CouponRepository::class, null, null) as CouponRepository)
                val userRepo = (scope.get(OtpRepository::class, null, null) as OtpRepository)
                PhoneVerifier(api, userRepo)
            }
        }
    }
}
