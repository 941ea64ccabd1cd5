/*
 * Pairs two dependencies: api holds the UserSession and session holds the CouponRepository.
 */
package app.cart.sync

import app.di.UserSession
import app.garvorio.CouponRepository

class RequestPair(val api: UserSession, val session: CouponRepository)
