/*
 * Category is an alias of CategorySummary, the same type.
 */
package app.cart2

typealias Category = CategorySummary
