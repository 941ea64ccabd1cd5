/*
 * NumericValue is an alias of JobKey, the same type.
 */
package app.cart2

typealias NumericValue = JobKey
