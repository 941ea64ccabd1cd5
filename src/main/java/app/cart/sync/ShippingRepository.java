/*
 * Holds the store-location repository and the user repository, each in a public final field that
 * is set once at construction.
 */
package app.cart.sync;

import app.garvorio.StoreLocationRepository;
import app.garvorio.UserRepository;

public final class ShippingRepository {
    public final StoreLocationRepository store;
    public final UserRepository user;

    public ShippingRepository(StoreLocationRepository storeRepo, UserRepository user) {
        this.store = storeRepo;
        this.user = user;
    }
}
