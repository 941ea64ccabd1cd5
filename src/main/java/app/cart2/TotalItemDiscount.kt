/*
 * TotalItemDiscount aliases AmountValue3, a single nullable Double.
 */
package app.cart2

typealias TotalItemDiscount = AmountValue3
