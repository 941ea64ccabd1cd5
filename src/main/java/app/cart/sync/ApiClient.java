/*
 * Holds the user repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.UserRepository;

public final class ApiClient {
    public final UserRepository userRepository;

    public ApiClient(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
