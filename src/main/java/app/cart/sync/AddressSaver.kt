/*
 * Holds the store-location and user repositories and declares no behaviour.
 */
package app.cart.sync

import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository

class AddressSaver(val storeLocationRepository: StoreLocationRepository, val userRepository: UserRepository)
