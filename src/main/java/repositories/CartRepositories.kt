package repositories

import app.cart.sync.AuthRepository

/**
 * The cart screen's repositories under the names its view model gives them. Both are the cart
 * loader: the view model hands the first to the cart adder's checkout slot, and checkout from the
 * cart loads the cart again through the second before it reads the checkout status.
 */
typealias LoginRepository = AuthRepository

typealias PriceCalculator = AuthRepository
