package app.cart.sync

import app.di.UserSession
import app.garvorio.StoreLocationRepository

class StoreLocationObserver(val storeLocationRepository: StoreLocationRepository, val userSession: UserSession)
