/*
 * TaxAmount is another name for Amount in this package.
 */
package app.cart2

typealias TaxAmount = Amount
