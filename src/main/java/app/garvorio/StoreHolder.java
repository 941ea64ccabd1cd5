/*
 * Holds one StoreRepository, fixed at construction, as a public field.
 */
package app.garvorio;

import cartsync.StoreRepository;

public final class StoreHolder {

    public final StoreRepository store;

    public StoreHolder(StoreRepository store) {
        this.store = store;
    }
}
