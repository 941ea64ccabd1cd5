/*
 * Gives SyncDependencies a second name; both names denote one type.
 */
package app.cart.sync

typealias CartSyncCoordinator = SyncDependencies
