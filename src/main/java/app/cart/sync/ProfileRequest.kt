package app.cart.sync

import app.garvorio.StoreLocationRepository
import preferences.PreferencesStore

/** The saved delivery location and the preferences that hold its language. */
class ProfileRequest(@JvmField val locationStore: StoreLocationRepository, @JvmField val preferences: PreferencesStore)
