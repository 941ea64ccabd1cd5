package app.garvorio

import app.catalog.model.RemoteLoader
import app.category.db.CategoryDao
import preferences.PreferencesStore

class CategoryRepository(
    val remoteLoader: RemoteLoader,
    val categoryDao: CategoryDao,
    val preferences: PreferencesStore,
)
