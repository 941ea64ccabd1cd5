/*
 * Coupon aliases VoucherData; both names denote one type.
 */
package app.cart2

typealias Coupon = VoucherData
