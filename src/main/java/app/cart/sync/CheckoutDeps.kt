/*
 * Groups the preferences holder, user session and cart holder for checkout code.
 */
package app.cart.sync

import app.di.UserSession
import app.garvorio.PreferencesHolder

class CheckoutDeps(
    val preferencesHolder: PreferencesHolder,
    val userSession: UserSession,
    val cartHolder: CartHolder,
)
