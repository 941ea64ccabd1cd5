/*
 * Code is another name for AppliedCoupon2, the same type.
 */
package app.cart2

typealias Code = AppliedCoupon2
