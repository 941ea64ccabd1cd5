package app.cart.sync

import app.garvorio.CategoryRepository
import preferences.PreferencesStore

class AddressRequest(
    val categoryRepository: CategoryRepository,
    val preferencesStore: PreferencesStore,
)
