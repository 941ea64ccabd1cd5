/*
 * Holds a user repository and a user session together as one value.
 */
package app.cart.sync

import app.di.UserSession
import app.garvorio.UserRepository

class LocationRequest2(val userRepository: UserRepository, val session: UserSession)
