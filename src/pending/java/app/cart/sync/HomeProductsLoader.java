package app.cart.sync;

import app.garvorio.HomeRepository;

/**
 * Holds the HomeRepository and adds no behaviour of its own.
 */
public final class HomeProductsLoader {
    public final HomeRepository repository;

    public HomeProductsLoader(HomeRepository repository) {
        this.repository = repository;
    }
}
