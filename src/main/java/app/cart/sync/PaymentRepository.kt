/*
 * Holds only a user repository and adds no methods.
 */
package app.cart.sync

import app.garvorio.UserRepository

class PaymentRepository(val userRepository: UserRepository)
