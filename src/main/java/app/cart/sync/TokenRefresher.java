/*
 * Holds the cart repository given at construction in one public field.
 */
package app.cart.sync;

import app.cart.CartRepository;

public final class TokenRefresher {
    public final CartRepository cart;

    public TokenRefresher(CartRepository cart) {
        this.cart = cart;
    }
}
