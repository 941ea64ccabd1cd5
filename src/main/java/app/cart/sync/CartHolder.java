package app.cart.sync;

import app.garvorio.UserRepository;

/**
 * Holds one UserRepository, as its Koin definition builds it (ServiceFactoryGroupB kind 26); the
 * checkout's ComponentWithStore and CheckoutDeps carry it.
 */
public final class CartHolder {
    public final UserRepository component;
    public CartHolder(UserRepository component) {
        this.component = component;
    }
}
