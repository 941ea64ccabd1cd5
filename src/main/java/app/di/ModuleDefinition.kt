/*
 * Acts as one factory class for many dependency definitions: each instance is fixed to an index,
 * and when called with a scope, a when-branch picks the class to build and pulls its constructor
 * arguments from that same scope. Every argument is fetched by type with no qualifier and no
 * parameters, then cast to the expected type. Some branches build types that other branches
 * request, such as StoreLocationRepository and PipelineHolder, so those must be resolvable before
 * their dependents can be created.
 */
package app.di

import com.app.core.db.AppDatabase
import app.api.mapping.DataSource
import app.api.mapping.RequestFactory
import app.garvorio.StoreLocationRepository
import app.garvorio.RepositoryConfigPair
import app.garvorio.UriHolder
import app.garvorio.PreferencesHolder
import app.garvorio.ServiceHolder
import app.garvorio.AppConfigReader
import app.garvorio.UserRepository
import app.garvorio.OtpRepository
import app.cart.AppContainer
import app.cart.CartRepository
import app.flow.mapping.CartInteractor
import app.flow.collect.AuthFlow
import app.auth.ApolloClientHolder
import app.category.db.CartStorage
import app.category.db.DatabaseHolder
import app.orders2.OrderInteractor
import app.orders2.DeliveryDates
import app.analytics.AnalyticsTracker as AnalyticsTracker2
import app.analytics3.AnalyticsEventQueue
import app.common2.CommonUtils
import json.JsonSerializer
import preferences.PreferencesStore
import app.product.ProductRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import network.ApiGateway as StoreApi
import config.AppConfiguration2
import app.logging.Logger2
import app.screens.AnalyticsScreenMapper
import app.garvorio.BrandRepository
import app.mapping.AddressInteractor
import app.category.db.CatalogDao
import app.garvorio.ProductFlowFactory
import app.product.ProductDataSource
import app.garvorio.ItemIdsProvider
import app.garvorio.HomeRepository
import app.data.mapping.CheckoutUseCase
import app.data.mapping.CatalogGateway
import app.data.mapping.SearchSuggestionRepository
import app.category.db.SettingsStore
import app.startup2.PipelineHolder
import app.cart.sync.ConfigStore
import app.cart.sync.WishlistManager
import app.garvorio.UserRepository as UserStore
import app.common.ProductAvailabilityChecker
import app.data.mapper.ProfileInteractor
import app.garvorio.OrderFlowFactory

// Builds the dependency selected by [index] from the given scope.
class ModuleDefinition(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Matches the Scope-plus-parameters shape of a Koin definition, so instances can be registered
     * directly as definitions; the result is typed Any, leaving the caller to treat it as the
     * registered type. Each scope.get throws if the type has no definition in the scope, and each
     * cast throws if the returned object is of another type.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Indices are neither contiguous nor ordered: 4, 6, 15 and 21 to 24 have no branch, so
        // those, like any negative index or one above 28, fall through to the else branch and get
        // a new AnalyticsScreenMapper.
        return when (index) {
            // Indices 0 and 1 return DAOs taken from the database instance in the scope rather
            // than constructing a new object.
            0 -> (scope.get(AppDatabase::class, null, null) as AppDatabase).getFavoriteDao()
            1 -> (scope.get(AppDatabase::class, null, null) as AppDatabase).getBrandDao()
            // The StoreLocationRepository requested here is the type that index 14 constructs.
            2 -> RepositoryConfigPair(
                scope.get(DataSource::class, null, null) as DataSource,
                scope.get(StoreLocationRepository::class, null, null) as StoreLocationRepository
            )
            3 -> UriHolder(scope.get(RequestFactory::class, null, null) as RequestFactory)
            7 -> OrderFlowFactory(scope.get(ProfileInteractor::class, null, null) as ProfileInteractor)
            9 -> ServiceHolder(scope.get(CartInteractor::class, null, null) as CartInteractor)
            10 -> CartRepository(
                scope.get(AppContainer::class, null, null) as AppContainer,
                scope.get(UserSession::class, null, null) as UserSession,
                scope.get(AppConfiguration2::class, null, null) as AppConfiguration2,
                scope.get(Logger2::class, null, null) as Logger2,
                scope.get(CartStorage::class, null, null) as CartStorage
            )
            // Dependencies are fetched into locals first, in an order that differs from the
            // constructor's; the constructor takes preference store, user session, logger, then
            // order interactor.
            11 -> {
                val preferencesStore = scope.get(PreferencesStore::class, null, null) as PreferencesStore
                val logger = scope.get(Logger2::class, null, null) as Logger2
                val userSession = scope.get(UserSession::class, null, null) as UserSession
                val orderInteractor = scope.get(OrderInteractor::class, null, null) as OrderInteractor
                OtpRepository(preferencesStore, userSession, logger, orderInteractor)
            }
            12 -> UserRepository(
                scope.get(OrderInteractor::class, null, null) as OrderInteractor,
                scope.get(DeliveryDates::class, null, null) as DeliveryDates,
                scope.get(UserSession::class, null, null) as UserSession,
                scope.get(PreferencesHolder::class, null, null) as PreferencesHolder
            )
            14 -> StoreLocationRepository(
                scope.get(StoreApi::class, null, null) as StoreApi,
                scope.get(PreferencesStore::class, null, null) as PreferencesStore,
                scope.get(JsonSerializer::class, null, null) as JsonSerializer,
                scope.get(Logger2::class, null, null) as Logger2,
                scope.get(ProductRepository::class, null, null) as ProductRepository,
                scope.get(DatabaseHolder::class, null, null) as DatabaseHolder
            )
            17 -> PreferencesHolder(
                scope.get(PreferencesStore::class, null, null) as PreferencesStore,
                scope.get(UserSession::class, null, null) as UserSession,
                scope.get(JsonSerializer::class, null, null) as JsonSerializer
            )
            // Indices 18 and 19 resolve the same three dependencies and pass them in the same
            // order, preference store, user session, JSON serializer, to different classes.
            18 -> {
                val userSession = scope.get(UserSession::class, null, null) as UserSession
                val jsonSerializer = scope.get(JsonSerializer::class, null, null) as JsonSerializer
                val preferencesStore = scope.get(PreferencesStore::class, null, null) as PreferencesStore
                AnalyticsEventQueue(preferencesStore, userSession, jsonSerializer)
            }
            19 -> {
                val userSession = scope.get(UserSession::class, null, null) as UserSession
                val jsonSerializer = scope.get(JsonSerializer::class, null, null) as JsonSerializer
                val preferencesStore = scope.get(PreferencesStore::class, null, null) as PreferencesStore
                AppConfigReader(preferencesStore, userSession, jsonSerializer)
            }
            20 -> AuthFlow(scope.get(ApolloClientHolder::class, null, null) as ApolloClientHolder)
            // Apart from the else branch, this is the only branch that takes nothing from
            // scope.get; it passes a context that CommonUtils derives from the scope.
            28 -> AnalyticsTracker2(CommonUtils.resolveContext(scope))
            // UserStore is an import alias of UserRepository, so this requests the same type that
            // index 12 constructs.
            27 -> ProductAvailabilityChecker(
                scope.get(AppConfiguration2::class, null, null) as AppConfiguration2,
                scope.get(ConfigStore::class, null, null) as ConfigStore,
                scope.get(UserStore::class, null, null) as UserStore,
                scope.get(WishlistManager::class, null, null) as WishlistManager
            )
            16 -> BrandRepository(
                scope.get(AddressInteractor::class, null, null) as AddressInteractor,
                scope.get(CatalogDao::class, null, null) as CatalogDao,
                scope.get(PreferencesStore::class, null, null) as PreferencesStore
            )
            5 -> ProductFlowFactory(scope.get(ProductDataSource::class, null, null) as ProductDataSource)
            8 -> ItemIdsProvider(
                scope.get(PreferencesStore::class, null, null) as PreferencesStore,
                scope.get(UserSession::class, null, null) as UserSession,
                scope.get(AppConfiguration2::class, null, null) as AppConfiguration2
            )
            13 -> HomeRepository(
                scope.get(CheckoutUseCase::class, null, null) as CheckoutUseCase,
                scope.get(CatalogGateway::class, null, null) as CatalogGateway,
                scope.get(AppConfiguration2::class, null, null) as AppConfiguration2,
                scope.get(SearchSuggestionRepository::class, null, null) as SearchSuggestionRepository,
                scope.get(SettingsStore::class, null, null) as SettingsStore
            )
            // Index 26 depends on the PipelineHolder built here, and index 13 depends on the
            // SearchSuggestionRepository built by index 26, forming a chain from ProductRepository
            // up to HomeRepository.
            25 -> PipelineHolder(scope.get(ProductRepository::class, null, null) as ProductRepository)
            26 -> SearchSuggestionRepository(scope.get(PipelineHolder::class, null, null) as PipelineHolder)
            else -> AnalyticsScreenMapper()
        }
    }
}
