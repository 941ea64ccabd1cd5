package app.cart.sync

import app.garvorio.StoreLocationRepository

class KeyHolder(@JvmField val key: StoreLocationRepository)
