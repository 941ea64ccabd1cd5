/*
 * Holds the home repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.HomeRepository;

public final class HomeSectionLoader {
    public final HomeRepository repository;

    public HomeSectionLoader(HomeRepository repository) {
        this.repository = repository;
    }
}
