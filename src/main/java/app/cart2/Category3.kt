/*
 * Category3 aliases Category2, and so does ItemInfo.
 */
package app.cart2

typealias Category3 = Category2
