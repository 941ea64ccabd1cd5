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

/**
 * Koin definition bodies (factories, singles and view models); [id] selects which one is built.
 */
class FactoryDefinitions(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Only ids 0 to 28 match a branch; any other value, negative included, builds a CartViewModel,
     * so ids must match the order the definitions were registered in.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        3 -> CartItemSyncer(scope.get<CartRepository>())
        13 -> KeyHolder(scope.get<app.garvorio.StoreLocationRepository>())
        // AccountStore is listed with the view models.
        27 -> AccountStore(scope.get<config.AppConfiguration2>(), scope.get<UserRepository>())
        28 -> TutorialViewModel(scope.get<config.AppConfiguration2>(), null)
        else -> throw IllegalArgumentException()
    }
}
