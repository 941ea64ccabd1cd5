/*
 * Holds the cart repository and the logger passed to its constructor, each in a public final
 * field.
 */
package app.cart.sync;

import app.cart.CartRepository;

import app.logging.Logger2;

import config.AppConfiguration2;

public final class ConfigStore {
    public final CartRepository cart;
    public final Logger2 logger;

    public ConfigStore(CartRepository cartRepository, Logger2 iLogger, AppConfiguration2 appConfiguration) {
        this.cart = cartRepository;
        this.logger = iLogger;
    }
}
