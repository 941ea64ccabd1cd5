package app.cart.sync

import app.garvorio.CategoryRepository

/** Holds the category repository (InstanceFactory kind 25 builds it). */
class SessionHolder(@JvmField val repository: CategoryRepository)
