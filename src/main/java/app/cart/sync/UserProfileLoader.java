/*
 * Holds the user repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.UserRepository;

public final class UserProfileLoader {
    public final UserRepository repository;

    public UserProfileLoader(UserRepository repository) {
        this.repository = repository;
    }
}
