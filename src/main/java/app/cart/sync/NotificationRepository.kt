/*
 * Holds only a user repository and adds no behaviour of its own.
 */
package app.cart.sync

import app.garvorio.UserRepository

class NotificationRepository(val userRepository: UserRepository)
