/*
 * AppliedTaxe also aliases AppliedTax, so three names share one type.
 */
package app.cart2

typealias AppliedTaxe = AppliedTax
