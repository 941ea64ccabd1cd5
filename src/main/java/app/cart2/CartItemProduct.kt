/*
 * CartItemProduct is an alias of ProductDetails, the same type.
 */
package app.cart2

typealias CartItemProduct = ProductDetails
