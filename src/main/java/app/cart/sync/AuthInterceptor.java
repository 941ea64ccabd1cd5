/*
 * Holds the cart repository given at construction in a public final field for later use.
 */
package app.cart.sync;

import app.cart.CartRepository;

public final class AuthInterceptor {
    public final CartRepository cartRepository;

    public AuthInterceptor(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }
}
