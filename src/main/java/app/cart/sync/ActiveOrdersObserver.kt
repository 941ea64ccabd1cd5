package app.cart.sync

import app.garvorio.OtpRepository
import app.garvorio.UserRepository

class ActiveOrdersObserver(val userRepository: UserRepository, val otpRepository: OtpRepository)
