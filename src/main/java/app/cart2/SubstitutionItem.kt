/*
 * SubstitutionItem is an alias of CartItem, the same type.
 */
package app.cart2

typealias SubstitutionItem = CartItem
