package app.cart.sync

import app.di.UserSession
import app.garvorio.UserRepository

class CheckoutSource(val cart: UserRepository, val session: UserSession)
