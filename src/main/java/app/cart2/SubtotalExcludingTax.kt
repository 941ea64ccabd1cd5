/*
 * SubtotalExcludingTax aliases DoubleValue, a single nullable Double.
 */
package app.cart2

typealias SubtotalExcludingTax = DoubleValue
