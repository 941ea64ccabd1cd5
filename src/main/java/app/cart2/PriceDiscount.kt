/*
 * PriceDiscount is another name for Discount, the same type.
 */
package app.cart2

typealias PriceDiscount = Discount
