package cartsync

/**
 * The cart-sync part that OutOfStockProductsViewModel hands to AbstractCartAdder's third slot: the cart's own
 * repository, as CartViewModel hands it there (its `LoginRepository`).
 */
typealias CartSyncHandler = app.cart.sync.AuthRepository
