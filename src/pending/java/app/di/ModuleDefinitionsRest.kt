/*
 * Maps [index] to one Koin definition. Most listed indexes call a no-argument constructor and read
 * nothing from the scope. Index 20 returns AddressButtons without constructing it, and index 26
 * does two scope lookups before building TutorialRepository. Unlisted indexes throw
 * IllegalArgumentException.
 */
package app.di

import androidx.room.Room
import com.app.core.db.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.catalog.model.RemoteLoader
import app.garvorio.OtpRepository
import app.garvorio.UserRepository
import app.category.db.CategoryDao
import app.garvorio.CategoryRepository
import app.category.db.OffersConverter
import app.product.ProductRepository
import preferences.PreferencesStore
import preferences.Preferences
import app.auth.referral.ReferralTokenFetcher
import app.tutorial.TutorialRepository
import kotlin.Function2
import app.cart3.CartStore

/**
 * Same index-dispatch scheme as SingleDefinitions2. Reordering branches changes what every
 * registered index produces.
 */
class ModuleDefinitionsRest(
    val index: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * parametersHolder is never read, so callers may pass an empty holder.
     */
    override fun invoke(
        definitionScope: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        // Indexes 10, 13, 16, 22 to 25, anything above 26 and negatives reach the else branch and
        // throw, so a registration with one of them fails when it is resolved, not when the module
        // is declared.
        return when (index) {
            0 -> AmountHolder()
            1 -> AddressPickerViewModel()
            2 -> JobKey()
            3 -> Job()
            4 -> LocalCache()
            5 -> ClockSource()
            6 -> ImageLoader()
            7 -> ProductSearchService()
            8 -> SearchHistory()
            9 -> PriceFormatter()
            11 -> WishlistStore()
            12 -> DeliveryOptions()
            14 -> LegacyMapper()
            15 -> Analytics()
            17 -> RegistrationViewModel()
            18 -> Sku()
            19 -> MapAddressUi()
            // There is no call here. The AddressButtons value itself is returned, so every
            // resolution gets that same value.
            20 -> AddressButtons
            21 -> Cache()
            // Both lookups run before TutorialRepository is created, so a missing PreferencesStore
            // or UserSession definition makes this branch fail.
            26 -> {
                val preferencesStore3 = definitionScope.get<PreferencesStore>(
                    PreferencesStore::class,
                    null,
                    null
                )
                val userSession = definitionScope.get<UserSession>(
                    UserSession::class,
                    null,
                    null
                )
                TutorialRepository()
            }
            else -> throw IllegalArgumentException()
        }
    }
}
