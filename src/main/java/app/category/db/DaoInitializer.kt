package app.category.db

import com.app.core.db.AppDatabase_Impl

/** Builds the DAO of [index] for AppDatabase_Impl's lazy holders. */
class DaoInitializer(val database: AppDatabase_Impl, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> CategoryDao(database)
        1 -> ResourceProvider(database)
        2 -> SettingsStore(database)
        3 -> CatalogDao(database)
        else -> DatabaseHolder(database)
    }
}
