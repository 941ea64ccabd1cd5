package app.garvorio

import app.category.db.CatalogDao
import app.mapping.AddressInteractor
import preferences.PreferencesStore

class BrandRepository(
    val api: AddressInteractor,
    val catalogDao: CatalogDao,
    val preferences: PreferencesStore,
)
