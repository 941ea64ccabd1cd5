/*
 * Holds the cart repository given at construction in one public field.
 */
package app.cart.sync;

import app.cart.CartRepository;

public final class CartSyncHelper {
    public final CartRepository cart;

    public CartSyncHelper(CartRepository cart) {
        this.cart = cart;
    }
}
