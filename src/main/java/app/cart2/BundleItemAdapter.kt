/*
 * BundleItemAdapter resolves to CartItemAdapter8 under another name.
 */
package app.cart2

typealias BundleItemAdapter = CartItemAdapter8
