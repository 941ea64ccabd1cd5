/*
 * ItemFragment is an alias of Item, the same type.
 */
package app.cart2

typealias ItemFragment = Item
