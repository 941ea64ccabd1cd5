/*
 * Registers the database, its DAOs, the preference stores and the user session with Koin, through
 * numbered provider objects whose results are cast to the bound types.
 */
package app.di

import app.category.db.CartStorage
import app.category.db.CatalogDao
import app.category.db.CategoryDao
import app.category.db.DatabaseHolder
import app.category.db.ResourceProvider
import app.category.db.SettingsStore
import app.garvorio.PreferencesHolder
import com.app.core.db.AppDatabase
import org.koin.core.module.Module
import org.koin.dsl.module
import preferences.Preferences
import preferences.PreferencesStore

object StorageModule {
    val module: Module = module {
        // There is one database per container, while the DAO factories below are evaluated again
        // on each request.
        single { ModuleDefinitions(25)(this, it) as AppDatabase }
        factory { ModuleDefinitions(27)(this, it) as CatalogDao }
        factory { ModuleDefinitions(28)(this, it) as CategoryDao }
        // This is the shared preferences store. UtilModule also hands out this same instance as
        // data.AppPreferences.
        single { DependencyFactory(3)(this, it) as PreferencesStore }
        single { DependencyFactory(5)(this, it) as UserSession }
        single { DependencyFactory(7)(this, it) as Preferences }
        factory { ModuleDefinition(17)(this, it) as PreferencesHolder }
        factory { ModuleDefinitions(-1)(this, it) as DatabaseHolder }
        factory { ModuleDefinition(0)(this, it) as ResourceProvider }
        factory { ModuleDefinition(1)(this, it) as SettingsStore }
        factory { DependencyFactory(1)(this, it) as CartStorage }
    }
}
