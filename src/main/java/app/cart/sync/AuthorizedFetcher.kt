package app.cart.sync

import app.catalog.model.RemoteLoader
import json.JsonSerializer
import preferences.PreferencesStore

/**
 * Fetches for a signed-in customer; the stored app configuration lives in [session].
 */
class AuthorizedFetcher(
    private val remoteLoader: RemoteLoader,
    @JvmField val session: PreferencesStore,
    private val serializer: JsonSerializer
)
