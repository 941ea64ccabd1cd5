package app.cart.sync

import app.cart.CartRepository
import app.garvorio.OtpRepository

class ProfileFetcher(val cartRepository: CartRepository, val otpRepository: OtpRepository)
