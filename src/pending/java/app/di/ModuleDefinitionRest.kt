/*
 * Supplies one Koin dependency per call, chosen by index. invoke resolves the needed types from
 * the scope by class, casts each result to its expected type and returns the built object. The
 * import aliases decide the lookup keys: StoreSource stands for store.StoreRepository, StoreApi
 * for network.ApiGateway and AnalyticsTracker2 for app.analytics.AnalyticsTracker. Lookups through
 * an alias therefore use the aliased class. The ParametersHolder is never read.
 */
package app.di

import com.app.core.db.AppDatabase
import app.api.mapping.DataSource
import app.api.mapping.RequestFactory
import app.garvorio.StoreLocationRepository
import app.garvorio.RepositoryConfigPair
import app.garvorio.UriHolder
import app.garvorio.PreferencesHolder
import app.garvorio.ProductFlowFactory
import app.garvorio.Placeholder
import app.garvorio.OrderFlowFactory
import app.garvorio.ItemIdsProvider
import app.garvorio.KoinHost
import app.garvorio.StoreHolder
import app.garvorio.ServiceHolder
import app.garvorio.HomeRepository
import app.garvorio.AppConfigReader
import app.garvorio.BrandRepository
import app.garvorio.CouponRepository
import app.garvorio.UserRepository
import app.garvorio.OtpRepository
import app.mapping.AddressInteractor
import app.data.mapper.ProfileInteractor
import app.data.mapping.CheckoutUseCase
import app.data.mapping.CatalogGateway
import app.data.mapping.SearchSuggestionRepository
import app.cart.AppContainer
import app.cart.CartRepository
import app.cart.sync.ConfigStore
import app.cart.sync.WishlistManager
import app.cart.sync.UserStore
import app.flow.mapping.CartInteractor
import app.flow.collect.AppFlowCollector
import app.flow.collect.AuthFlow
import app.flow.collect.Preferences
import app.auth.ApolloClientHolder
import app.category.db.CartStorage
import app.category.db.SettingsStore
import app.category.db.DatabaseHolder
import app.category.db.CatalogDao
import app.orders2.OrderInteractor
import app.orders2.DeliveryDates
import app.startup2.PipelineHolder
import app.common.ProductAvailabilityChecker
import app.analytics.AnalyticsTracker as AnalyticsTracker2
import app.analytics3.AnalyticsEventQueue
import app.common2.CommonUtils
import app.features.reducer.Reducer
import app.response.CouponApi
import app.response.CouponCache
import app.response.CouponClient
import json.JsonSerializer
import preferences.PreferencesStore
import app.product.ProductRepository
import org.koin.core.scope.Scope as DefinitionScope
import org.koin.core.parameter.ParametersHolder
import app.product.ProductDataSource
import store.StoreRepository as StoreSource
import network.ApiGateway as StoreApi
import app.placeholder.PlaceholderApi
import config.AppConfiguration2
import app.logging.Logger2
import app.screens.AnalyticsScreenMapper

// Builds the dependency selected by [index] from the given scope.
class ModuleDefinitionRest(val index: Int) : Function2<DefinitionScope, ParametersHolder, Any> {
    override fun invoke(scope: DefinitionScope, parametersHolder: ParametersHolder): Any {
        // Only indexes 4, 6, 15, 21, 22, 23 and 24 are handled. Any other index throws an
        // IllegalArgumentException with no message.
        return when (index) {
            4 -> {
                // Resolved but not passed on.
                scope.get(PreferencesStore::class, null, null) as PreferencesStore
                scope.get(UserSession::class, null, null) as UserSession
                Reducer(0)
            }
            6 -> StoreHolder(scope.get(StoreSource::class, null, null) as StoreSource)
            // CouponRepository takes seven lookups passed by position. A change to its constructor
            // needs the same change in this list, and if any one of the seven has no definition,
            // the whole construction fails.
            15 -> CouponRepository(
                scope.get(CouponApi::class, null, null) as CouponApi,
                scope.get(CouponCache::class, null, null) as CouponCache,
                scope.get(CouponClient::class, null, null) as CouponClient,
                scope.get(UserSession::class, null, null) as UserSession,
                scope.get(PreferencesStore::class, null, null) as PreferencesStore,
                scope.get(JsonSerializer::class, null, null) as JsonSerializer,
                scope.get(StoreLocationRepository::class, null, null) as StoreLocationRepository
            )
            // The name is used as a value rather than called, so this branch returns that single
            // object every time and reads nothing from the scope.
            21 -> AppFlowCollector
            // Preferences here is app.flow.collect.Preferences, as imported. It is built from the
            // AuthFlow and AppFlowCollector definitions, looked up by class.
            22 -> Preferences(
                scope.get(AuthFlow::class, null, null) as AuthFlow,
                scope.get(AppFlowCollector::class, null, null) as AppFlowCollector
            )
            23 -> {
                // Resolved but not passed on.
                scope.get(CatalogGateway::class, null, null) as CatalogGateway
                scope.get(PreferencesStore::class, null, null) as PreferencesStore
                KoinHost()
            }
            24 -> {
                // Resolved but not passed on.
                scope.get(PlaceholderApi::class, null, null) as PlaceholderApi
                Placeholder()
            }
            else -> throw IllegalArgumentException()
        }
    }
}
