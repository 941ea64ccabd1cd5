/*
 * StoreLocationAdapter aliases IdNameAdapter under another name.
 */
package app.cart2

typealias StoreLocationAdapter = IdNameAdapter
