package app.cart.sync

import app.common.ProductAvailabilityChecker
import app.di.UserSession

class FavoriteToggler(val userSession: UserSession, val productAvailabilityChecker: ProductAvailabilityChecker)
