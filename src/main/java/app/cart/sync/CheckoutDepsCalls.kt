/*
 * Gives CheckoutDeps short accessors that reach into its parts.
 */
package app.cart.sync

import app.di.UserSession
import app.logging.Logger2
import preferences.PreferencesStore

// DeliveryAreaResetAction reads CheckoutDeps' parts under these names.
internal val CheckoutDeps.session: UserSession get() = userSession
/**
 * api returns the deps object itself, so calls through deps.api reach these same accessors.
 */
internal val CheckoutDeps.api: CheckoutDeps get() = this
internal val CheckoutDeps.logger: Logger2 get() = userSession.logger
/**
 * Every message goes out under the DeliveryAreaResetAction tag.
 */
internal fun Logger2.d(message: String) = debug("DeliveryAreaResetAction", message)
internal val CheckoutDeps.store: PreferencesStore get() = preferencesHolder.preferences
