/*
 * MaximumPrice4Adapter aliases ProductPricesAdapter2 without change.
 */
package app.cart2

typealias MaximumPrice4Adapter = ProductPricesAdapter2
