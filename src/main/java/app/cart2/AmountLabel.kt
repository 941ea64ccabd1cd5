/*
 * AmountLabel refers to Discount4; either name denotes one type.
 */
package app.cart2

typealias AmountLabel = Discount4
