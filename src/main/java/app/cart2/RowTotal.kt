/*
 * RowTotal is another name for PriceValue2, the same type.
 */
package app.cart2

typealias RowTotal = PriceValue2
