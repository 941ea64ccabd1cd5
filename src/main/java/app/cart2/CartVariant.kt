/*
 * CartVariant refers to CartItem2 under another name.
 */
package app.cart2

typealias CartVariant = CartItem2
