/*
 * CartItemReplacement is another name for Replacement, nothing more.
 */
package app.cart2

typealias CartItemReplacement = Replacement
