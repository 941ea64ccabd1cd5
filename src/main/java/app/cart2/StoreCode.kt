/*
 * StoreCode is another name for StoreSource, the same type.
 */
package app.cart2

typealias StoreCode = StoreSource
