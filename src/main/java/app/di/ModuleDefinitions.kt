/*
 * Builds Koin dependency instances by index: each definition passes its own index, and invoke
 * switches on it to return the cart store object, a new repository or helper, a Room database, or
 * a DAO taken from that database. Collaborators are resolved from the definition scope by class
 * with no qualifier or parameters, so the scope must already hold PreferencesStore, OtpRepository,
 * UserRepository, RemoteLoader, CategoryDao, Preferences and AppDatabase when these branches run.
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
import kotlin.Function2
import app.cart3.CartStore

class ModuleDefinitions(
    val index: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(
        definitionScope: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        // Unlisted indices fall to the else branch, so an unmatched index such as 26 or 0 yields
        // the store DAO instead of failing.
        return when (index) {
            // Returns the CartStore reference itself rather than constructing a new instance.
            10 -> CartStore
            22 -> ProductRepository()
            // Resolves the three collaborators from the scope and passes them to the fetcher's
            // constructor in the same order.
            23 -> {
                val preferencesStore = definitionScope.get<PreferencesStore>(
                    PreferencesStore::class,
                    null,
                    null
                )
                val otpRepository = definitionScope.get<OtpRepository>(
                    OtpRepository::class,
                    null,
                    null
                )
                val userRepository = definitionScope.get<UserRepository>(
                    UserRepository::class,
                    null,
                    null
                )
                ReferralTokenFetcher(preferencesStore, otpRepository, userRepository)
            }
            24 -> {
                val remoteLoader = definitionScope.get<RemoteLoader>(
                    RemoteLoader::class,
                    null,
                    null
                )
                val categoryDao = definitionScope.get<CategoryDao>(
                    CategoryDao::class,
                    null,
                    null
                )
                val preferencesStore2 = definitionScope.get<PreferencesStore>(
                    PreferencesStore::class,
                    null,
                    null
                )
                CategoryRepository(remoteLoader, categoryDao, preferencesStore2)
            }
            // Uses the Android context registered with Koin, so androidContext must have been set
            // up at startup or this lookup fails.
            25 -> {
                val roomBuilder = Room.databaseBuilder(
                    definitionScope.androidContext(),
                    AppDatabase::class.java,
                    "database-name"
                )
                val preferences = definitionScope.get<Preferences>(
                    Preferences::class,
                    null,
                    null
                )
                // OffersConverter is Room's type converter for offers; it gets its Moshi from Preferences.
                val offersConverter = OffersConverter(preferences)
                // addTypeConverter hands Room this ready-made instance, and it has to be added
                // before build for the database to use it.
                roomBuilder.addTypeConverter(offersConverter)
                // If a schema migration is missing, Room drops and recreates the tables, losing
                // stored rows, instead of throwing.
                roomBuilder.fallbackToDestructiveMigration()
                roomBuilder.build()
            }
            // Indices 27, 28 and the else branch each take the database from the scope and return
            // one of its DAOs.
            27 -> definitionScope.get<AppDatabase>(
                AppDatabase::class,
                null,
                null
            ).getCartItemDao()
            28 -> definitionScope.get<AppDatabase>(
                AppDatabase::class,
                null,
                null
            ).getCategoryDao()
            // Indices 13 and 16 build a fresh helper on every call.
            13 -> MainNavigator()
            16 -> OrderDetailsUi()
            else -> definitionScope.get<AppDatabase>(
                AppDatabase::class,
                null,
                null
            ).getStoreDao()
        }
    }
}
