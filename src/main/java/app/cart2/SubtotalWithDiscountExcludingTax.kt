/*
 * SubtotalWithDiscountExcludingTax aliases SingleDoubleValue, one nullable Double.
 */
package app.cart2

typealias SubtotalWithDiscountExcludingTax = SingleDoubleValue
