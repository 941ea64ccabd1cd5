/*
 * Holds the home repository passed to its constructor, in a public final field.
 */
package app.cart.sync;

import app.garvorio.HomeRepository;

public final class UserRepo {
    public final HomeRepository repository;

    public UserRepo(HomeRepository repository) {
        this.repository = repository;
    }
}
