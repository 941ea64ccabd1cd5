/*
 * DiscountValue aliases TotalValue, as do Price and ProductSalePrice.
 */
package app.cart2

typealias DiscountValue = TotalValue
