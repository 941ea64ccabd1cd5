/*
 * DoubleValue4 aliases SingleDouble, and FinalPrice2 does too.
 */
package app.cart2

typealias DoubleValue4 = SingleDouble
