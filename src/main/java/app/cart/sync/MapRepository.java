/*
 * Holds the store-location repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.StoreLocationRepository;

public final class MapRepository {
    public final StoreLocationRepository repository;

    public MapRepository(StoreLocationRepository repository) {
        this.repository = repository;
    }
}
