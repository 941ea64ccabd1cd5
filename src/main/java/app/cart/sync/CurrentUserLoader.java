/*
 * Holds the user repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.UserRepository;

public final class CurrentUserLoader {
    public final UserRepository repository;

    public CurrentUserLoader(UserRepository repository) {
        this.repository = repository;
    }
}
