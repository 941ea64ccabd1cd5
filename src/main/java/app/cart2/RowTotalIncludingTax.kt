/*
 * RowTotalIncludingTax is another name for PriceValue3.
 */
package app.cart2

typealias RowTotalIncludingTax = PriceValue3
