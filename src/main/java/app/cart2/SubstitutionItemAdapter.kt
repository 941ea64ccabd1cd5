/*
 * SubstitutionItemAdapter aliases CartItemDetailsAdapter without change.
 */
package app.cart2

typealias SubstitutionItemAdapter = CartItemDetailsAdapter
