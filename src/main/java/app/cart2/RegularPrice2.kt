/*
 * RegularPrice2 aliases DoubleValueWrapper, a single nullable Double.
 */
package app.cart2

typealias RegularPrice2 = DoubleValueWrapper
