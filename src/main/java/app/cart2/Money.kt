/*
 * Money aliases DecimalValue, a single nullable Double wrapper.
 */
package app.cart2

typealias Money = DecimalValue
