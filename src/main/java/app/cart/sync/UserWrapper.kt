package app.cart.sync

import app.garvorio.BrandRepository

/** Holds the brand repository (InstanceFactory kind 17 builds it). */
class UserWrapper(@JvmField val repository: BrandRepository)
