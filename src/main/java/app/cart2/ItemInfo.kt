/*
 * ItemInfo aliases Category2, the same type as Category3.
 */
package app.cart2

typealias ItemInfo = Category2
