/*
 * ProductSalePrice aliases TotalValue, like Price and DiscountValue.
 */
package app.cart2

typealias ProductSalePrice = TotalValue
