/*
 * Holds the user repository given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.UserRepository;

public final class PaymentUserLoader {
    public final UserRepository repository;

    public PaymentUserLoader(UserRepository repository) {
        this.repository = repository;
    }
}
