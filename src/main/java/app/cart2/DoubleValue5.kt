/*
 * DoubleValue5 aliases DoubleValueWrapper, and RegularPrice2 does too.
 */
package app.cart2

typealias DoubleValue5 = DoubleValueWrapper
