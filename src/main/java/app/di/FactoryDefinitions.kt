/*
 * Builds app objects for Koin by switching on id and resolving each constructor dependency from
 * the given scope. Ids 3, 13, 27 and 28 ignore the call parameters, and id 26 also reads two of
 * them.
 */
package app.di

import app.analytics.AnalyticsTracker
import com.app.features.account_settings.AccountStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.cart.CartRepository
import app.garvorio.UserRepository
import app.tutorial.TutorialViewModel
import app.cart.sync.CartItemSyncer
import app.cart.sync.KeyHolder
import com.app.core.filters.ProductsFilters
import com.app.features.filter.FiltersViewModel

/**
 * Koin definition bodies (factories, singles and view models); [id] selects which one is built.
 */
class FactoryDefinitions(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Only ids 3, 13, 26, 27 and 28 are handled; any other id throws when the definition is
     * resolved, not when it is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        3 -> CartItemSyncer(scope.get<CartRepository>())
        13 -> KeyHolder(scope.get<app.garvorio.StoreLocationRepository>())
        26 -> {
            // Destructuring reads parameter 0 as the filters and parameter 1 as the count, so
            // callers must pass both in that order; fewer or mistyped parameters make resolution
            // fail.
            val (filters: ProductsFilters, count: Int) = params
            FiltersViewModel(filters, count, scope.get<config.AppConfiguration2>(), scope.get<repository.ProductsRepository>())
        }
        27 -> AccountStore(scope.get<config.AppConfiguration2>(), scope.get<UserRepository>())
        // The second constructor argument is always null here rather than taken from the scope.
        28 -> TutorialViewModel(scope.get<config.AppConfiguration2>(), null)
        else -> throw IllegalArgumentException()
    }
}
