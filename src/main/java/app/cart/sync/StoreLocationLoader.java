/*
 * Holds the store-location repository given at construction in one public final field.
 */
package app.cart.sync;

import app.garvorio.StoreLocationRepository;

public final class StoreLocationLoader {
    public final StoreLocationRepository repository;

    public StoreLocationLoader(StoreLocationRepository repository) {
        this.repository = repository;
    }
}
