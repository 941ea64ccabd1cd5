/*
 * Gives SyncMarkerA a second name; both names denote one type.
 */
package app.cart.sync

typealias EmptyState = SyncMarkerA
