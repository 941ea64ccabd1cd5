package app.cart.sync

import app.di.UserSession
import app.garvorio.UserRepository
import preferences.PreferencesStore

/** What logout's push-token step needs: the session, the stored flag and the server client. */
class PreferencesOwner(val repository: UserRepository, val session: UserSession, val prefs: PreferencesStore)

/** The token registrar over the same parts. */
fun FcmTokenRegistrar(owner: PreferencesOwner) = FcmTokenRegistrar(owner.repository, owner.session, owner.prefs)
