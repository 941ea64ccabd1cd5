/*
 * FinalPrice2 is another name for SingleDouble, the same type.
 */
package app.cart2

typealias FinalPrice2 = SingleDouble
