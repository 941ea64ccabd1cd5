/*
 * BundleOption is a plain alias of BundleOption2.
 */
package app.cart2

typealias BundleOption = BundleOption2
