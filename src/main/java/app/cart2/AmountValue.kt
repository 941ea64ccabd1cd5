/*
 * AmountValue is an alias of RegularPrice, with identical members.
 */
package app.cart2

typealias AmountValue = RegularPrice
