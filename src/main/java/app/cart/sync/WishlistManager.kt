/*
 * Holds two repositories, a logger and an analytics tracker as constructor properties and defines
 * no behaviour; appConfiguration is accepted but not kept.
 */
package app.cart.sync

import app.analytics.AnalyticsTracker
import app.garvorio.HomeRepository
import app.garvorio.UserRepository
import config.AppConfiguration2
import app.logging.Logger2

class WishlistManager(
    val session: HomeRepository,
    val userManager: UserRepository,
    private val wishlistApi: Logger2,
    appConfiguration: AppConfiguration2,
    val analytics: AnalyticsTracker
) {
}
