/*
 * Holds the home repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.HomeRepository;

public final class HomeBannerLoader {
    public final HomeRepository repository;

    public HomeBannerLoader(HomeRepository repository) {
        this.repository = repository;
    }
}
