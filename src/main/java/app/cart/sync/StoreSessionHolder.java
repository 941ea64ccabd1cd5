/*
 * Holds the store-location repository and the user session. The constructor's repository argument
 * is stored in the field named store.
 */
package app.cart.sync;

import app.garvorio.StoreLocationRepository;

import app.di.UserSession;

public final class StoreSessionHolder {
    public final StoreLocationRepository store;
    public final UserSession session;

    public StoreSessionHolder(StoreLocationRepository repository, UserSession session) {
        this.store = repository;
        this.session = session;
    }
}
