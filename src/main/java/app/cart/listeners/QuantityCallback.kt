package app.cart.listeners

/**
 * The cart row's manual quantity input callback. QuantityUpdater casts it back to the fragment's
 * CartFragmentCallback, a no-argument callback, so it has that callback's type.
 */
typealias QuantityCallback = () -> Any?
