package app.cart.sync

import app.garvorio.HomeRepository

/** Holds the home repository (ServiceFactoryGroupB kind 11 builds it). */
class UserHolder(@JvmField val repository: HomeRepository)
