/*
 * Gives CouponLoader a second name, CouponComponentHolder; both name one type.
 */
package app.data.providers

import app.cart.sync.CouponLoader

typealias CouponComponentHolder = CouponLoader
