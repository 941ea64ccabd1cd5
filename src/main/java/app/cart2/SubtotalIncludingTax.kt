/*
 * SubtotalIncludingTax aliases SingleValue, a single nullable Double.
 */
package app.cart2

typealias SubtotalIncludingTax = SingleValue
