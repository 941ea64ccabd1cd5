package app.cart.sync

import repository.WishlistRepository

/** Observes the wishlist's items; the order confirmation view model is handed one and calls no member of it. */
class ItemsObserver(val repository: WishlistRepository)
