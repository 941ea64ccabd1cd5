/*
 * MaximumPrice is another name for PriceRange, the same type.
 */
package app.cart2

typealias MaximumPrice = PriceRange
