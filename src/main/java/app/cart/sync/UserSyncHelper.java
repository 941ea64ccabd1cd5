/*
 * Holds the user repository, the user session and the preferences store. The constructor takes
 * them in the order repository, session, preferences store.
 */
package app.cart.sync;

import app.garvorio.UserRepository;

import app.di.UserSession;

import preferences.PreferencesStore;

public final class UserSyncHelper {
    public final PreferencesStore prefs;
    public final UserRepository repository;
    public final UserSession session;

    public UserSyncHelper(UserRepository repository, UserSession session, PreferencesStore preferencesStore) {
        this.repository = repository;
        this.session = session;
        this.prefs = preferencesStore;
    }
}
