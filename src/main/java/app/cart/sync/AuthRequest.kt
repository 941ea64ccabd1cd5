package app.cart.sync

import app.garvorio.BrandRepository
import preferences.PreferencesStore

class AuthRequest(val brandRepository: BrandRepository, val preferencesStore: PreferencesStore)
