/*
 * Price here aliases TotalValue, not the catalog's model2 Price.
 */
package app.cart2

typealias Price = TotalValue
