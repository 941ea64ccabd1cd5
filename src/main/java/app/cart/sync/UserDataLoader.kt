/*
 * UserDataLoader names the same type as UserLoader.
 */
package app.cart.sync

typealias UserDataLoader = UserLoader
