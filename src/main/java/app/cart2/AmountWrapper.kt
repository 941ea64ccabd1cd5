/*
 * AmountWrapper is a second name for AppliedTax.
 */
package app.cart2

typealias AmountWrapper = AppliedTax
