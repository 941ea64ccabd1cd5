/*
 * Code2 is another name for AppliedCoupon3, the same type.
 */
package app.cart2

typealias Code2 = AppliedCoupon3
