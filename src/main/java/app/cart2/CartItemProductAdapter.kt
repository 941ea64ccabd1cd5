/*
 * CartItemProductAdapter aliases BundleProductAdapter; both names mean one type.
 */
package app.cart2

typealias CartItemProductAdapter = BundleProductAdapter
