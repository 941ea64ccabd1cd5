/*
 * Gives the sync package's CartUpdater a name in the domain package.
 */
package domain

typealias CartUpdater = app.cart.sync.CartUpdater
